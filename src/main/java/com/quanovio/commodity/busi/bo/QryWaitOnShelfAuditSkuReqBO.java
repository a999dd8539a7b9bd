/*
 * Request for QryWaitOnShelfAuditSkuService: it filters by agreement, supplier, brand name, guide
 * catalog and SKU name, and carries the user and paging values. Only the two paging fields have
 * defaults; every other field starts null.
 */
package com.quanovio.commodity.busi.bo;

public class QryWaitOnShelfAuditSkuReqBO {

    private Long agreementId;
    private String brandName;
    private Long guideCatalogId;
    /**
     * Defaults to the first page, so a caller that never sets it gets page 1; setPageNo(null)
     * replaces the default with null.
     */
    private Integer pageNo = 1;
    /**
     * Defaults to 10 rows per page; with pages counted from 1 as the default suggests, pageNo 3
     * covers rows (3 - 1) * 10 + 1 = 21 to 30.
     */
    private Integer pageSize = 10;
    private String skuName;
    private Long supplierId;
    private Long userId;

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Long getGuideCatalogId() {
        return guideCatalogId;
    }

    public void setGuideCatalogId(Long guideCatalogId) {
        this.guideCatalogId = guideCatalogId;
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

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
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
