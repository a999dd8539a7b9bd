/*
 * Paged query contract: takes a QryChangeSkuInfoReqBO and returns a RspPageBO page of
 * QryChangeSkuInfoRspBO rows.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.QryChangeSkuInfoRspBO;
import com.elreno.common.bo.RspPageBO;
import com.quanovio.commodity.busi.bo.QryChangeSkuInfoReqBO;

public interface QryChangeSkuInfoService {

    RspPageBO<QryChangeSkuInfoRspBO> qryChangeSkuInfo(QryChangeSkuInfoReqBO qryChangeSkuInfoReqBO);
}
