/*
 * Returns one page of QryAgrAddChangeRspBO rows wrapped in RspPageBO for the given query request.
 */
package com.gd.commodity.busi;

import com.elreno.common.bo.RspPageBO;
import com.gd.commodity.busi.bo.agreement.QryAgrAddChangeReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrAddChangeRspBO;

public interface QryAgrAddChangeService {

    RspPageBO<QryAgrAddChangeRspBO> qryAgrAddChange(QryAgrAddChangeReqBO qryAgrAddChangeReqBO);
}
