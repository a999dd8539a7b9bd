/*
 * Paged query contract that returns a RspPageBO of QryOffShelvesApproveRspBO rows for one
 * QryOffShelvesApproveReqBO request.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.QryOffShelvesApproveRspBO;
import com.elreno.common.bo.RspPageBO;
import com.quanovio.commodity.busi.bo.QryOffShelvesApproveReqBO;

public interface QryOffShelvesApproveService {

    RspPageBO<QryOffShelvesApproveRspBO> qryOffShelvesApprove(QryOffShelvesApproveReqBO qryOffShelvesApproveReqBO);
}
