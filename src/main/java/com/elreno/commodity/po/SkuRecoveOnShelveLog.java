/*
 * Mutable holder for a SKU id and a supplier id, both nullable Longs with unchecked setters.
 */
package com.elreno.commodity.po;

public class SkuRecoveOnShelveLog {

    private Long skuId;
    private Long supplierId;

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
