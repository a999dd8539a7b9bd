/*
 * Declares one call that takes a QryAgrSkusByAgrIdReqBO and answers with a QryAgrSkusByAgrIdRspBO.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.QryAgrSkusByAgrIdReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrSkusByAgrIdRspBO;

public interface QryAgrSkusByAgrIdService {

    QryAgrSkusByAgrIdRspBO qryAgrSkusByAgrId(QryAgrSkusByAgrIdReqBO qryAgrSkusByAgrIdReqBO);
}
