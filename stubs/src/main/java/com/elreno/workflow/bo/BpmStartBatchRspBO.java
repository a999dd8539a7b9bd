package com.elreno.workflow.bo;

import java.util.List;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public class BpmStartBatchRspBO {

    private List<BpmStartBatchVO> bpmStartBatchVOs;
    private String respCode;
    private String respDesc;

    public List<BpmStartBatchVO> getBpmStartBatchVOs() {
        return bpmStartBatchVOs;
    }

    public void setBpmStartBatchVOs(List<BpmStartBatchVO> bpmStartBatchVOs) {
        this.bpmStartBatchVOs = bpmStartBatchVOs;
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
