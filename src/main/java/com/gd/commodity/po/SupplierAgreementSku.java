/*
 * Stores one SKU line of a supplier agreement: identifiers, material description fields, brand,
 * catalog and unit, quantity, buy and sale prices with their sums, markup rate, and audit fields.
 * SupplierAgreementSkuMapper inserts it and returns it from lookups by SKU and supplier and by
 * agreement and supplier. Prices are Long while markupRate is BigDecimal, so a request copied from
 * SupplierAgreementSkuReqBO needs its prices converted, whereas its markup rate copies across
 * unchanged.
 */
package com.gd.commodity.po;

import java.math.BigDecimal;
import java.util.Date;

public class SupplierAgreementSku {

    /**
     * Long of the same type that generateSupplierAgreementSkuSeq returns; paired with supplierId,
     * it keys selectById.
     */
    private Long agreementSkuId;
    private Long brandId;
    private String brandName;
    /**
     * Has no counterpart in SupplierAgreementSkuReqBO.
     */
    private Long buyNumber;
    /**
     * A whole-number Long: the request BO's BigDecimal buyPrice must be converted, and any
     * fractional digits cannot be stored.
     */
    private Long buyPrice;
    /**
     * Nothing here derives the sum from buyPrice and buyNumber; it is whatever the writer stores.
     */
    private Long buyPriceSum;
    private Long commodityTypeId;
    private String figure;
    private String manufacturer;
    /**
     * The only BigDecimal field, kept with whatever scale it was given.
     */
    private BigDecimal markupRate;
    /**
     * A String, like the other material descriptors model, spec, figure and texture.
     */
    private String materialId;
    private String materialName;
    private Long measureId;
    private String measureName;
    private String model;
    private Long salePrice;
    private Long salePriceSum;
    private String spec;
    private String texture;
    private Long createLoginId;
    /**
     * The setter keeps the caller's mutable Date reference, so later changes to that object show
     * here.
     */
    private Date createTime;
    private Long agreementId;
    private Long supplierId;
    private Long catalogId;
    private String catalogName;
    /**
     * Same Integer flag as in SupplierAgreementSkuReqBO and AgreementDetailChange; null until set.
     */
    private Integer isMaterialId;

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Long getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(Long buyNumber) {
        this.buyNumber = buyNumber;
    }

    public Long getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(Long buyPrice) {
        this.buyPrice = buyPrice;
    }

    public Long getBuyPriceSum() {
        return buyPriceSum;
    }

    public void setBuyPriceSum(Long buyPriceSum) {
        this.buyPriceSum = buyPriceSum;
    }

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public BigDecimal getMarkupRate() {
        return markupRate;
    }

    public void setMarkupRate(BigDecimal markupRate) {
        this.markupRate = markupRate;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public Long getMeasureId() {
        return measureId;
    }

    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Long salePrice) {
        this.salePrice = salePrice;
    }

    public Long getSalePriceSum() {
        return salePriceSum;
    }

    public void setSalePriceSum(Long salePriceSum) {
        this.salePriceSum = salePriceSum;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public Long getCreateLoginId() {
        return createLoginId;
    }

    public void setCreateLoginId(Long createLoginId) {
        this.createLoginId = createLoginId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public Integer getIsMaterialId() {
        return isMaterialId;
    }

    public void setIsMaterialId(Integer isMaterialId) {
        this.isMaterialId = isMaterialId;
    }
}
