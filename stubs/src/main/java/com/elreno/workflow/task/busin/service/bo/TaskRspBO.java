package com.elreno.workflow.task.busin.service.bo;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public class TaskRspBO {

    private String procInstId;
    private String taskId;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
