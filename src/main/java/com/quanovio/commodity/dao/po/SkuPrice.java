/*
 * Holds a price record for one SKU under an agreement: the SKU, agreement and agreement SKU ids,
 * four Long prices, a currency type, creation details and an isDelete flag. Each field has a plain
 * getter and setter, and the class has no logic.
 */
package com.quanovio.commodity.dao.po;

import java.util.Date;

public class SkuPrice {

    private Long agreementId;
    private Long agreementSkuId;
    /**
     * The prices are Long, so they hold whole numbers only; a BigDecimal price such as the one in
     * QryWaitOnShelfAuditSkuRspBO has to be converted to fit.
     */
    private Long agreementPrice;
    private Long createLoginId;
    private Date createTime;
    /**
     * currencyType is an Integer code with no values defined here; the price fields themselves
     * carry no currency.
     */
    private Integer currencyType;
    /**
     * isDelete is an Integer flag like the one in Sku; it is null when unset.
     */
    private Integer isDelete;
    private Long marketPrice;
    private Long memberPrice;
    private Long salePrice;
    /**
     * skuId and supplierId repeat identifiers that Sku also holds; nothing here keeps the two
     * records in step.
     */
    private Long skuId;
    private Long supplierId;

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

    public Long getAgreementPrice() {
        return agreementPrice;
    }

    public void setAgreementPrice(Long agreementPrice) {
        this.agreementPrice = agreementPrice;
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

    public Integer getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Long getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(Long memberPrice) {
        this.memberPrice = memberPrice;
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

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
