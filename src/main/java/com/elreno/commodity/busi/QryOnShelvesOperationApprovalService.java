/*
 * Paged query contract whose request adds supplierId to the on-shelves approval request and whose
 * rows have exactly the on-shelves approval fields.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.QryOnShelvesOperationApprovalReqBO;
import com.elreno.commodity.busi.bo.QryOnShelvesOperationApprovalRspBO;
import com.elreno.common.bo.RspPageBO;

public interface QryOnShelvesOperationApprovalService {

    RspPageBO<QryOnShelvesOperationApprovalRspBO> qryOnShelvesOperationApproval(QryOnShelvesOperationApprovalReqBO qryOnShelvesOperationApprovalReqBO);
}
