/*
 * Paged query contract in which each QryOnShelvesApproveRspBO row carries the sku, agreement,
 * catalog, packing and price fields of one result.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.QryOnShelvesApproveRspBO;
import com.elreno.common.bo.RspPageBO;
import com.quanovio.commodity.busi.bo.QryOnShelvesApproveReqBO;

public interface QryOnShelvesApproveService {

    RspPageBO<QryOnShelvesApproveRspBO> qryOnShelvesApprove(QryOnShelvesApproveReqBO qryOnShelvesApproveReqBO);
}
