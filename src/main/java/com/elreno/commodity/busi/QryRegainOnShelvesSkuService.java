/*
 * Paged query contract that maps a QryRegainOnShelvesSkuReqBO to a RspPageBO page of
 * QryRegainOnShelvesSkuRspBO rows.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.QryRegainOnShelvesSkuRspBO;
import com.elreno.common.bo.RspPageBO;
import com.quanovio.commodity.busi.bo.QryRegainOnShelvesSkuReqBO;

public interface QryRegainOnShelvesSkuService {

    RspPageBO<QryRegainOnShelvesSkuRspBO> qryRegainOnShelvesSku(QryRegainOnShelvesSkuReqBO qryRegainOnShelvesSkuReqBO);
}
