package com.elreno.workflow.bo;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public class BpmStartRspBO {

    private String procInstId;
    private String respCode;
    private String respDesc;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }
}
