/*
 * Mutable holder pairing a SKU id and a supplier id with an approve id. All three are nullable
 * Longs with plain getters and setters and no validation.
 */
package com.elreno.commodity.po;

public class SkuInfoChangeLog {

    private Long approveId;
    private Long skuId;
    private Long supplierId;

    public Long getApproveId() {
        return approveId;
    }

    public void setApproveId(Long approveId) {
        this.approveId = approveId;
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
