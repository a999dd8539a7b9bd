/*
 * Flat view of one SKU, with its agreement link, measure, delivery text, location, status and four
 * prices. The price fields are Long and share their names with the agreement, market, member and
 * sale prices of SkuPrice. skuLocation and skuStatus line up with the Integer fields of the same
 * names in Sku.
 */
package com.quanovio.commodity.busi.vo;

public class QrySkuInfoRspVO {

    private Long agreementId;
    /**
     * The four prices are separate Long fields and nothing here relates them; for example, a
     * member price above the sale price is stored as given.
     */
    private Long agreementPrice;
    private Long agreementSkuId;
    private String brandName;
    private Long marketPrice;
    /**
     * measureId and measureName are independent; nothing keeps the name in step with the id.
     */
    private Long measureId;
    private String measureName;
    private Long memberPrice;
    /**
     * preDeliverDay is a String, not a number, so it is returned exactly as stored.
     */
    private String preDeliverDay;
    private Long salePrice;
    private Long skuId;
    private Integer skuLocation;
    private String skuName;
    /**
     * An Integer status code whose values are not defined here; null means unset.
     */
    private Integer skuStatus;

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public Long getAgreementPrice() {
        return agreementPrice;
    }

    public void setAgreementPrice(Long agreementPrice) {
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

    public Long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Long marketPrice) {
        this.marketPrice = marketPrice;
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

    public Long getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(Long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getPreDeliverDay() {
        return preDeliverDay;
    }

    public void setPreDeliverDay(String preDeliverDay) {
        this.preDeliverDay = preDeliverDay;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Long salePrice) {
        this.salePrice = salePrice;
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

    public Integer getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(Integer skuStatus) {
        this.skuStatus = skuStatus;
    }
}
