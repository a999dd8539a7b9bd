/*
 * Describes one detail line of an agreement change: the item's material, brand, catalog and unit,
 * buy and sale prices and sums, supply cycle and remark, the owning change by ID, code and type,
 * and audit fields. Prices are Long here, as in SupplierAgreementSku, while
 * SupplierAgreementSkuReqBO sends them as BigDecimal. Every field is a boxed type or a reference,
 * so each starts null and any getter can return null.
 */
package com.gd.commodity.po;

import java.util.Date;

public class AgreementDetailChange {

    /**
     * A Long holds no fractional digits, so a BigDecimal price from SupplierAgreementSkuReqBO has
     * to be converted before it is stored here.
     */
    private Long buyPrice;
    /**
     * No rule here ties the sums to the prices; each holds what the writer sets.
     */
    private Long buyPriceSum;
    private String materialId;
    private Long salePrice;
    private Long salePriceSum;
    /**
     * Both brandId and brandName are kept, as in SupplierAgreementSku, and nothing in this class
     * keeps them in step.
     */
    private Long brandId;
    private String catalogName;
    private Long createLoginId;
    /**
     * The setter keeps the caller's mutable Date reference rather than a copy.
     */
    private Date createTime;
    /**
     * AgrAdjustPriceFormulaChange rows carry a field with the same name and type.
     */
    private Long detailChangeId;
    private Byte isDelete;
    private Long measureId;
    private String remark;
    /**
     * Held as free text, not a number.
     */
    private String supplyCycle;
    private Long agreementId;
    private Long supplierId;
    /**
     * changeId, changeCode and changeType describe the owning change; changeType is an Integer
     * code whose values this class does not define.
     */
    private Long changeId;
    private String changeCode;
    private Integer changeType;
    /**
     * Same Integer flag as in SupplierAgreementSku and SupplierAgreementSkuReqBO.
     */
    private Integer isMaterialId;
    private String brandName;
    private Long catalogId;
    private String measureName;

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

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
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

    public Long getDetailChangeId() {
        return detailChangeId;
    }

    public void setDetailChangeId(Long detailChangeId) {
        this.detailChangeId = detailChangeId;
    }

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }

    public Long getMeasureId() {
        return measureId;
    }

    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSupplyCycle() {
        return supplyCycle;
    }

    public void setSupplyCycle(String supplyCycle) {
        this.supplyCycle = supplyCycle;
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

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }
}
