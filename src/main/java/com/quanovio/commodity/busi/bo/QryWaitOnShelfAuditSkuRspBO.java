/*
 * Holds one row of a query for SKUs waiting for on-shelf audit, as a mutable bean. Each of its
 * sixteen private fields has a plain getter and setter that read or replace the field with no
 * checks, copies or defaults, so every value is null until set. The VO of the same name in the vo
 * package keeps agreementPrice and marketPrice as Long instead of BigDecimal. It also adds
 * commodityTypeId and lacks the catalog names, discount rate and reject flag, so values moving
 * between the two need a price conversion.
 */
package com.quanovio.commodity.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

public class QryWaitOnShelfAuditSkuRspBO {

    /**
     * BigDecimal keeps whatever scale the caller sets; this class applies no rounding or scale.
     */
    private BigDecimal agreementPrice;
    private String brandName;
    /**
     * Held as text rather than a number, so no format or range is checked and the getter returns
     * exactly the stored string.
     */
    private String discountRate;
    private Long extSkuId;
    /**
     * The first, second and third catalog names are three separate strings; nothing here ties them
     * together or requires one when another is set.
     */
    private String firstCatalogName;
    /**
     * A boxed Integer, so null (never set) stays distinct from every number; this class gives no
     * meaning to particular values.
     */
    private Integer isReject;
    private BigDecimal marketPrice;
    /**
     * java.util.Date is mutable and the getter and setter pass the same instance through, so
     * changing the returned Date changes this bean's value too.
     */
    private Date publishTime;
    private String secondCatalogName;
    private Long skuId;
    /**
     * A boxed Integer whose values are not defined in this class; null means unset.
     */
    private Integer skuLocation;
    private String skuName;
    private Long supplierId;
    private String supplierName;
    /**
     * taskId is a String, while the other identifiers in this class are Long.
     */
    private String taskId;
    private String thirdCatalogName;

    public BigDecimal getAgreementPrice() {
        return agreementPrice;
    }

    public void setAgreementPrice(BigDecimal agreementPrice) {
        this.agreementPrice = agreementPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public Long getExtSkuId() {
        return extSkuId;
    }

    public void setExtSkuId(Long extSkuId) {
        this.extSkuId = extSkuId;
    }

    public String getFirstCatalogName() {
        return firstCatalogName;
    }

    public void setFirstCatalogName(String firstCatalogName) {
        this.firstCatalogName = firstCatalogName;
    }

    public Integer getIsReject() {
        return isReject;
    }

    public void setIsReject(Integer isReject) {
        this.isReject = isReject;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public String getSecondCatalogName() {
        return secondCatalogName;
    }

    public void setSecondCatalogName(String secondCatalogName) {
        this.secondCatalogName = secondCatalogName;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getSkuLocation() {
        return skuLocation;
    }

    public void setSkuLocation(Integer skuLocation) {
        this.skuLocation = skuLocation;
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

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getThirdCatalogName() {
        return thirdCatalogName;
    }

    public void setThirdCatalogName(String thirdCatalogName) {
        this.thirdCatalogName = thirdCatalogName;
    }
}
