/*
 * Row returned by SupplierAgreementSkuMapper's two agreement-and-supplier list queries: one
 * agreement SKU with its material, owning agreement and supplier, a long description and its
 * formula entries.
 */
package com.gd.commodity.busi.vo.agreement;

import java.util.List;

public class QryAgrSkusByAgrIdRspVO {

    /**
     * Paired with supplierId, this key has the same argument types as
     * SupplierAgreementSkuMapper.selectById and
     * AgrAdjustPriceFormulaMapper.selectByAgrSkuIdAndSupId2.
     */
    private Long agreementSkuId;
    private String materialId;
    private Long supplierId;
    /**
     * Entries use QryAgrAdjustPriceFormulaInfoVO, whose value is a Long, not the BigDecimal-valued
     * type sent in SupplierAgreementSkuReqBO; null if never set.
     */
    private List<QryAgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos;
    private String longDesc;
    private Long agreementId;
    private String materialName;

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public List<QryAgrAdjustPriceFormulaInfoVO> getAgrAdjustPriceFormulaInfos() {
        return agrAdjustPriceFormulaInfos;
    }

    public void setAgrAdjustPriceFormulaInfos(List<QryAgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos) {
        this.agrAdjustPriceFormulaInfos = agrAdjustPriceFormulaInfos;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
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
}
