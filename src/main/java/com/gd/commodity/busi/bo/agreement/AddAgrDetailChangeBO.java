/*
 * Mutable holder for one agreement detail change. It carries agreement, change and supplier ids,
 * item fields such as brand, catalog, measure and material, buy and sale prices with their sums,
 * and a list of price-formula changes. It is the element type of AddAgrDetailChangeReqBO's list
 * and the direct argument of addUploadAgrDetailChange. All fields are nullable and accessed
 * without checks.
 */
package com.gd.commodity.busi.bo.agreement;

import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaChangeVO;
import java.math.BigDecimal;
import java.util.List;

public class AddAgrDetailChangeBO {

    /**
     * Kept by reference: the setter stores the caller's list and the getter hands back that same
     * list, so edits made through either side are shared.
     */
    private List<AgrAdjustPriceFormulaChangeVO> agrAdjustPriceFormulaChanges;
    private String brandName;
    /**
     * Each price and its sum are set separately. Nothing here multiplies or adds them, so callers
     * must keep buyPriceSum and salePriceSum consistent themselves.
     */
    private BigDecimal buyPrice;
    private BigDecimal buyPriceSum;
    private Long catalogId;
    private Integer changeType;
    /**
     * isMaterialId is an Integer kept next to the String materialId; the class does not check the
     * two against each other.
     */
    private Integer isMaterialId;
    private String materialId;
    private Long measureId;
    private String measureName;
    private String remark;
    private BigDecimal salePrice;
    private BigDecimal salePriceSum;
    private Long supplierId;
    private String supplyCycle;
    /**
     * This userId is independent of AddAgrDetailChangeReqBO's own userId; nothing here copies one
     * into the other.
     */
    private Long userId;
    /**
     * agreementId, changeCode and changeId are plain fields that stay null unless a caller assigns
     * them.
     */
    private Long agreementId;
    private String changeCode;
    private Long changeId;

    public List<AgrAdjustPriceFormulaChangeVO> getAgrAdjustPriceFormulaChanges() {
        return agrAdjustPriceFormulaChanges;
    }

    public void setAgrAdjustPriceFormulaChanges(List<AgrAdjustPriceFormulaChangeVO> agrAdjustPriceFormulaChanges) {
        this.agrAdjustPriceFormulaChanges = agrAdjustPriceFormulaChanges;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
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

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplyCycle() {
        return supplyCycle;
    }

    public void setSupplyCycle(String supplyCycle) {
        this.supplyCycle = supplyCycle;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public String getChangeCode() {
        return changeCode;
    }

    public void setChangeCode(String changeCode) {
        this.changeCode = changeCode;
    }

    public Long getChangeId() {
        return changeId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }
}
