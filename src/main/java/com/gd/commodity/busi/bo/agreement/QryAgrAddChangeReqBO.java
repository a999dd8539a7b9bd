/*
 * Query filter for qryAgrAddChange: agreement, change and supplier ids, plus a page number.
 */
package com.gd.commodity.busi.bo.agreement;

public class QryAgrAddChangeReqBO {

    private Long agreementId;
    private Long changeId;
    /**
     * Defaults to 1, but setPageNo accepts null or any integer. This class carries no page size.
     */
    private Integer pageNo = 1;
    private Long supplierId;

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public Long getChangeId() {
        return changeId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
