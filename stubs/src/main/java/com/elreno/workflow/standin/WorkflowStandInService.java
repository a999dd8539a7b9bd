package com.elreno.workflow.standin;

import com.elreno.workflow.bo.BpmStartBatchReqBO;
import com.elreno.workflow.bo.BpmStartBatchRspBO;
import com.elreno.workflow.bo.BpmStartBatchVO;
import com.elreno.workflow.bo.BpmStartReqBO;
import com.elreno.workflow.bo.BpmStartRspBO;
import com.elreno.workflow.busin.service.BpmStartBatchBusinService;
import com.elreno.workflow.busin.service.BpmStartBusinService;
import com.elreno.workflow.task.busin.service.QryTodoTaskProcInstMapBusiService;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapReqBO;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapRspBO;
import com.elreno.workflow.task.busin.service.bo.TaskRspBO;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 工作流平台的替身（stand-in），保存在内存中：启动流程得到一个新的流程实例ID和一个待办任务；
 * 待办查询按业务类型返回所有待办任务（以流程实例ID为键），没有审批人规则：每个用户都能看到。
 */
public class WorkflowStandInService implements BpmStartBusinService, BpmStartBatchBusinService,
        QryTodoTaskProcInstMapBusiService {

    /** 待办任务：流程实例ID -> {业务类型, 任务ID} */
    private final Map<String, String[]> openTasks = new LinkedHashMap<>();

    @Override
    public synchronized BpmStartRspBO bpmStart(BpmStartReqBO reqBO) {
        String procInstId = UUID.randomUUID().toString();
        openTasks.put(procInstId, new String[] {reqBO.getBusinessType(), UUID.randomUUID().toString()});
        BpmStartRspBO rspBO = new BpmStartRspBO();
        rspBO.setProcInstId(procInstId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("流程启动成功");
        return rspBO;
    }

    @Override
    public synchronized BpmStartBatchRspBO bpmStartBatch(BpmStartBatchReqBO reqBO) {
        List<BpmStartBatchVO> vos = new ArrayList<>();
        for (BpmStartReqBO startReqBO : reqBO.getBpmStartReqBOS()) {
            BpmStartBatchVO vo = new BpmStartBatchVO();
            vo.setBusinessId(Long.valueOf(startReqBO.getBusinessId()));
            vo.setProcinstId(bpmStart(startReqBO).getProcInstId());
            vos.add(vo);
        }
        BpmStartBatchRspBO rspBO = new BpmStartBatchRspBO();
        rspBO.setBpmStartBatchVOs(vos);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("流程批量启动成功");
        return rspBO;
    }

    @Override
    public synchronized QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInstMapA(QueryTodoTaskProcInstMapReqBO reqBO) {
        Map<String, TaskRspBO> procinstTaskMap = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> task : openTasks.entrySet()) {
            if (task.getValue()[0].equals(reqBO.getBusinessType())) {
                TaskRspBO taskRspBO = new TaskRspBO();
                taskRspBO.setProcInstId(task.getKey());
                taskRspBO.setTaskId(task.getValue()[1]);
                procinstTaskMap.put(task.getKey(), taskRspBO);
            }
        }
        QueryTodoTaskProcInstMapRspBO rspBO = new QueryTodoTaskProcInstMapRspBO();
        rspBO.setProcinstTaskMap(procinstTaskMap);
        return rspBO;
    }
}
