package com.elreno.workflow.busin.service;

import com.elreno.workflow.bo.BpmStartBatchReqBO;
import com.elreno.workflow.bo.BpmStartBatchRspBO;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public interface BpmStartBatchBusinService {

    BpmStartBatchRspBO bpmStartBatch(BpmStartBatchReqBO reqBO);
}
