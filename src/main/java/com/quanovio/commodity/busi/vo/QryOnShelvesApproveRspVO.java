/*
 * Flat view of a SKU awaiting on-shelf approval; it combines SKU, agreement and supplier
 * identifiers with descriptive text and a creation time. Each of its seventeen fields has a plain
 * getter and setter with no checks. QryChangeSkuInfoRspVO extends this class, so adding or
 * renaming a field here changes that subclass as well.
 */
package com.quanovio.commodity.busi.vo;

import java.util.Date;

public class QryOnShelvesApproveRspVO {

    private Long agreementId;
    private Long agreementSkuId;
    private String brandName;
    private Long commodityTypeId;
    /**
     * createTime is a mutable Date, shared by reference through the getter and setter.
     */
    private Date createTime;
    /**
     * figure, model, spec and texture are free-form strings with no format checks.
     */
    private String figure;
    /**
     * marketPrice is a Long here, as in SkuPrice, whereas QryWaitOnShelfAuditSkuRspBO holds its
     * marketPrice as a BigDecimal.
     */
    private Long marketPrice;
    private String model;
    /**
     * packParam is one String here, while AgrDetailBO keeps the packaging values in separate
     * height, length, width, weight and list fields.
     */
    private String packParam;
    private String skuDetail;
    private Long skuId;
    /**
     * skuMainPicUrl has the same name and type as the field in Sku.
     */
    private String skuMainPicUrl;
    private String skuName;
    private String spec;
    private Long supplierId;
    /**
     * taskId is a String, unlike the Long ids around it.
     */
    private String taskId;
    private String texture;

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public Long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPackParam() {
        return packParam;
    }

    public void setPackParam(String packParam) {
        this.packParam = packParam;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getSkuMainPicUrl() {
        return skuMainPicUrl;
    }

    public void setSkuMainPicUrl(String skuMainPicUrl) {
        this.skuMainPicUrl = skuMainPicUrl;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }
}
