/*
 * Request for creating SKUs from an Excel import: it carries an agreement id, a supplier id and a
 * user id, plus the list of AgrDetailBO rows.
 */
package com.quanovio.commodity.busi.distribute.web.bo;

import java.util.List;

public class CreatePASkuFromExcelReqBO {

    /**
     * The list reference is stored and returned unchanged; null and an empty list are both
     * accepted and stay distinguishable.
     */
    private List<AgrDetailBO> agrDetails;
    private Long agreementId;
    private Long supplierId;
    private Long userId;

    public List<AgrDetailBO> getAgrDetails() {
        return agrDetails;
    }

    public void setAgrDetails(List<AgrDetailBO> agrDetails) {
        this.agrDetails = agrDetails;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
