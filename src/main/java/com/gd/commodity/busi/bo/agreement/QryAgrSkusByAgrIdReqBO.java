/*
 * Query parameters for listing an agreement's SKUs: agreement and supplier ids, a query type, and
 * paging defaults of page 1 and size 10.
 */
package com.gd.commodity.busi.bo.agreement;

public class QryAgrSkusByAgrIdReqBO {

    private Long agreementId;
    /**
     * The defaults apply only to new instances, and the setters accept null. A null page value
     * unboxed into Page's int constructor would throw NullPointerException.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 10;
    private Integer qryType;
    private Long supplierId;

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getQryType() {
        return qryType;
    }

    public void setQryType(Integer qryType) {
        this.qryType = qryType;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
