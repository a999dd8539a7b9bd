package com.elreno.workflow.task.busin.service.bo;

import java.util.Map;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public class QueryTodoTaskProcInstMapRspBO {

    private Map<String, TaskRspBO> procinstTaskMap;

    public Map<String, TaskRspBO> getProcinstTaskMap() {
        return procinstTaskMap;
    }

    public void setProcinstTaskMap(Map<String, TaskRspBO> procinstTaskMap) {
        this.procinstTaskMap = procinstTaskMap;
    }
}
