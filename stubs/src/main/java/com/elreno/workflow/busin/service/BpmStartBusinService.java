package com.elreno.workflow.busin.service;

import com.elreno.workflow.bo.BpmStartReqBO;
import com.elreno.workflow.bo.BpmStartRspBO;

/**
 * 工作流平台的替身（stand-in）：只含本模块调用的成员。
 */
public interface BpmStartBusinService {

    BpmStartRspBO bpmStart(BpmStartReqBO reqBO);
}
