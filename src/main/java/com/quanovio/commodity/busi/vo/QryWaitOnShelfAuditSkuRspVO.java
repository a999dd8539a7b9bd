/*
 * View-layer counterpart of QryWaitOnShelfAuditSkuRspBO: twelve fields, each with a plain getter
 * and setter. It keeps agreementPrice and marketPrice as Long where the BO uses BigDecimal, adds
 * commodityTypeId, and lacks the BO's catalog names, discount rate and reject flag.
 */
package com.quanovio.commodity.busi.vo;

import java.util.Date;

public class QryWaitOnShelfAuditSkuRspVO {

    /**
     * Long here versus BigDecimal in the BO, so a BigDecimal with a fractional part, such as
     * 12.50, has no exact Long form.
     */
    private Long agreementPrice;
    private String brandName;
    private Long commodityTypeId;
    private Long extSkuId;
    private Long marketPrice;
    /**
     * publishTime is a mutable Date passed through by reference.
     */
    private Date publishTime;
    private Long skuId;
    private Integer skuLocation;
    private String skuName;
    private Long supplierId;
    private String supplierName;
    /**
     * taskId is a String id, unlike the Long ids around it.
     */
    private String taskId;

    public Long getAgreementPrice() {
        return agreementPrice;
    }

    public void setAgreementPrice(Long agreementPrice) {
        this.agreementPrice = agreementPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public Long getExtSkuId() {
        return extSkuId;
    }

    public void setExtSkuId(Long extSkuId) {
        this.extSkuId = extSkuId;
    }

    public Long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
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
}
