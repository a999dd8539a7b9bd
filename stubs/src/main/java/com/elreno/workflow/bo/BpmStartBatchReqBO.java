package com.elreno.workflow.bo;

import java.util.List;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public class BpmStartBatchReqBO {

    private List<BpmStartReqBO> bpmStartReqBOS;
    private Long userId;

    public List<BpmStartReqBO> getBpmStartReqBOS() {
        return bpmStartReqBOS;
    }

    public void setBpmStartReqBOS(List<BpmStartReqBO> bpmStartReqBOS) {
        this.bpmStartReqBOS = bpmStartReqBOS;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
