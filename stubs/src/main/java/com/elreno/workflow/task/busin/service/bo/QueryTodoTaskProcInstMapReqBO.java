package com.elreno.workflow.task.busin.service.bo;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public class QueryTodoTaskProcInstMapReqBO {

    private Long userId;
    private String businessType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
