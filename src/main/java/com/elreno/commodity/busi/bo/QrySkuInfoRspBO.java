/*
 * Detail view of one sku, kept as a plain holder of nullable fields with one getter and one setter
 * each and no logic between them. Prices, rates and totals are independent BigDecimal fields that
 * the class never derives from one another, so callers read whatever the service set. Codes such
 * as skuState and skuLocation are bare Integers whose meanings are not defined here.
 */
package com.elreno.commodity.busi.bo;

import java.math.BigDecimal;

public class QrySkuInfoRspBO {

    /**
     * A Byte can only hold values from -128 to 127; adjustPriceFormula next to it is free text
     * that nothing here evaluates.
     */
    private Byte adjustPrice;
    private String adjustPriceFormula;
    private Long agreementId;
    /**
     * agreementPrice, buyPrice, marketPrice, memberPrice and salePrice are five separate prices,
     * and none is checked against another.
     */
    private BigDecimal agreementPrice;
    private Long agreementSkuId;
    private String brandName;
    /**
     * buyPriceSum is not computed from buyNumber, so a row with buyNumber 3 and buyPrice 10 shows
     * 30 in buyPriceSum only if the service set it that way.
     */
    private Long buyNumber;
    private BigDecimal buyPrice;
    private BigDecimal buyPriceSum;
    private String figure;
    /**
     * With the getIsLogin and setIsLogin accessors, JavaBeans introspection exposes this field as
     * a property named isLogin, so renaming either method changes that property.
     */
    private Boolean isLogin;
    private String manufacturer;
    private BigDecimal marketPrice;
    /**
     * Stored as given: nothing here applies it to a price, and this class does not fix whether it
     * is a fraction or a percent.
     */
    private BigDecimal markupRate;
    /**
     * materialId is a String here, while CreatePASkuReqBO declares materialId as a Long, so
     * copying between the two needs a conversion.
     */
    private String materialId;
    private String materialName;
    /**
     * measureId and measureName travel together, but nothing keeps them consistent.
     */
    private Long measureId;
    private String measureName;
    private BigDecimal memberPrice;
    private String model;
    /**
     * Text rather than a number, so no day arithmetic or range check happens here.
     */
    private String preDeliverDay;
    private BigDecimal salePrice;
    /**
     * Like buyPriceSum, this is set directly and not derived from salePrice and buyNumber.
     */
    private BigDecimal salePriceSum;
    private Long skuId;
    private Integer skuLocation;
    private String skuName;
    /**
     * The wrapper type allows null, so callers that compare skuState must handle null before
     * unboxing.
     */
    private Integer skuState;
    private String spec;
    private String texture;

    public Byte getAdjustPrice() {
        return adjustPrice;
    }

    public void setAdjustPrice(Byte adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public String getAdjustPriceFormula() {
        return adjustPriceFormula;
    }

    public void setAdjustPriceFormula(String adjustPriceFormula) {
        this.adjustPriceFormula = adjustPriceFormula;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public BigDecimal getAgreementPrice() {
        return agreementPrice;
    }

    public void setAgreementPrice(BigDecimal agreementPrice) {
        this.agreementPrice = agreementPrice;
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

    public Long getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(Long buyNumber) {
        this.buyNumber = buyNumber;
    }

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(BigDecimal buyPrice) {
        this.buyPrice = buyPrice;
    }

    public BigDecimal getBuyPriceSum() {
        return buyPriceSum;
    }

    public void setBuyPriceSum(BigDecimal buyPriceSum) {
        this.buyPriceSum = buyPriceSum;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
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

    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPreDeliverDay() {
        return preDeliverDay;
    }

    public void setPreDeliverDay(String preDeliverDay) {
        this.preDeliverDay = preDeliverDay;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getSalePriceSum() {
        return salePriceSum;
    }

    public void setSalePriceSum(BigDecimal salePriceSum) {
        this.salePriceSum = salePriceSum;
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

    public Integer getSkuState() {
        return skuState;
    }

    public void setSkuState(Integer skuState) {
        this.skuState = skuState;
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
}
