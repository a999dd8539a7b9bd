/*
 * Service contract that takes filter and paging input for SKUs awaiting on-shelf audit and returns
 * one page of results wrapped in RspPageBO.
 */
package com.quanovio.commodity.busi;

import com.elreno.common.bo.RspPageBO;
import com.quanovio.commodity.busi.bo.QryWaitOnShelfAuditSkuReqBO;
import com.quanovio.commodity.busi.bo.QryWaitOnShelfAuditSkuRspBO;

public interface QryWaitOnShelfAuditSkuService {

    RspPageBO<QryWaitOnShelfAuditSkuRspBO> qryWaitOnShelfAuditSku(QryWaitOnShelfAuditSkuReqBO qryWaitOnShelfAuditSkuReqBO);
}
