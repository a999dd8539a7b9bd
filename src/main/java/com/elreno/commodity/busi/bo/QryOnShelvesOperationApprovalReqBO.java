/*
 * Adds supplierId to the request fields inherited from QryOnShelvesApproveReqBO; all other request
 * fields come from the parent class.
 */
package com.elreno.commodity.busi.bo;

import com.quanovio.commodity.busi.bo.QryOnShelvesApproveReqBO;

public class QryOnShelvesOperationApprovalReqBO extends QryOnShelvesApproveReqBO {

    private Long supplierId;

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
