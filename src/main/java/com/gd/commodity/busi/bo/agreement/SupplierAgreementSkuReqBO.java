/*
 * Carries the input for one supplier agreement SKU: item descriptors such as material, brand,
 * catalog, model, spec and unit name, the buy and sale prices with their sums, a markup rate, and
 * the formula entries attached to it. It is a plain mutable holder: every field starts null and
 * each setter stores its argument as given, so any checking falls to whoever reads it. Prices here
 * are BigDecimal, whereas SupplierAgreementSku keeps buyPrice, salePrice and their sums as Long,
 * so copying them across needs an explicit conversion.
 */
package com.gd.commodity.busi.bo.agreement;

import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaInfoVO;
import java.math.BigDecimal;
import java.util.List;

public class SupplierAgreementSkuReqBO {

    /**
     * Entry list for the formula named by formulaId. The setter keeps the list reference itself,
     * so later changes made through that reference show up here too.
     */
    private List<AgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos;
    private String brandName;
    /**
     * BigDecimal keeps exact decimal digits, unlike the Long buyPrice in SupplierAgreementSku;
     * scale and rounding are left to the caller.
     */
    private BigDecimal buyPrice;
    /**
     * Nothing here computes the sum from buyPrice; it holds whatever the caller sets.
     */
    private BigDecimal buyPriceSum;
    private Long catalogId;
    private Long formulaId;
    /**
     * Integer flag mirrored by isMaterialId in SupplierAgreementSku and AgreementDetailChange;
     * being boxed, it is null when unset.
     */
    private Integer isMaterialId;
    /**
     * Same BigDecimal type as SupplierAgreementSku.markupRate, so it copies across without
     * conversion.
     */
    private BigDecimal markupRate;
    /**
     * Held as a String, matching materialId in SupplierAgreementSku and the query views, so the
     * identifier is kept character for character.
     */
    private String materialId;
    private String measureName;
    private BigDecimal salePrice;
    private BigDecimal salePriceSum;
    private Long supplierId;
    private Long userId;
    private String catalogName;
    /**
     * Together with supplierId, this matches the two-key lookups that SupplierAgreementMapper and
     * SupplierAgreementSkuMapper take.
     */
    private Long agreementId;
    private String materialName;
    private String model;
    private String spec;
    private String figure;
    private String texture;

    public List<AgrAdjustPriceFormulaInfoVO> getAgrAdjustPriceFormulaInfos() {
        return agrAdjustPriceFormulaInfos;
    }

    public void setAgrAdjustPriceFormulaInfos(List<AgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos) {
        this.agrAdjustPriceFormulaInfos = agrAdjustPriceFormulaInfos;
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

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public Integer getIsMaterialId() {
        return isMaterialId;
    }

    public void setIsMaterialId(Integer isMaterialId) {
        this.isMaterialId = isMaterialId;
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

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }
}
