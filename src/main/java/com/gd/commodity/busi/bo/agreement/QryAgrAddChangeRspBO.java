/*
 * One result row of qryAgrAddChange, returned inside RspPageBO. It repeats most fields of
 * AddAgrDetailChangeBO and adds a detail change id, a long description, a brand id and a catalog
 * name. It drops the formula-change list and the user id. All fields are nullable and are set and
 * read directly.
 */
package com.gd.commodity.busi.bo.agreement;

import java.math.BigDecimal;

public class QryAgrAddChangeRspBO {

    private String materialId;
    /**
     * Prices and their sums are independent BigDecimal fields; none is computed from another here.
     */
    private BigDecimal buyPrice;
    private BigDecimal buyPriceSum;
    /**
     * longDesc has no counterpart in AddAgrDetailChangeBO, so copying an add BO into this row
     * leaves it null.
     */
    private String longDesc;
    private BigDecimal salePrice;
    private BigDecimal salePriceSum;
    private Long agreementId;
    private Long supplierId;
    private Long changeId;
    private String changeCode;
    private Integer changeType;
    /**
     * This Integer sits beside the String materialId; the class keeps them side by side without
     * relating them.
     */
    private Integer isMaterialId;
    /**
     * brandName and brandId are stored separately, like catalogId and catalogName. Nothing here
     * looks one up from the other, so either may be set without the other.
     */
    private String brandName;
    private Long catalogId;
    /**
     * measureId and measureName follow the same pattern: independent fields that callers must fill
     * together when both are needed.
     */
    private Long measureId;
    private String measureName;
    /**
     * supplyCycle is free text, not a number or duration.
     */
    private String supplyCycle;
    private String remark;
    /**
     * detailChangeId is distinct from changeId; both are Longs held here with no link between
     * them.
     */
    private Long detailChangeId;
    private Long brandId;
    private String catalogName;

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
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

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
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

    public Long getChangeId() {
        return changeId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    public String getChangeCode() {
        return changeCode;
    }

    public void setChangeCode(String changeCode) {
        this.changeCode = changeCode;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public Integer getIsMaterialId() {
        return isMaterialId;
    }

    public void setIsMaterialId(Integer isMaterialId) {
        this.isMaterialId = isMaterialId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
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

    public String getSupplyCycle() {
        return supplyCycle;
    }

    public void setSupplyCycle(String supplyCycle) {
        this.supplyCycle = supplyCycle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getDetailChangeId() {
        return detailChangeId;
    }

    public void setDetailChangeId(Long detailChangeId) {
        this.detailChangeId = detailChangeId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
}
