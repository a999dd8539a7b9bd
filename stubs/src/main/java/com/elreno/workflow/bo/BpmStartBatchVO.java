package com.elreno.workflow.bo;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public class BpmStartBatchVO {

    private Long businessId;
    private String procinstId;

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getProcinstId() {
        return procinstId;
    }

    public void setProcinstId(String procinstId) {
        this.procinstId = procinstId;
    }
}
