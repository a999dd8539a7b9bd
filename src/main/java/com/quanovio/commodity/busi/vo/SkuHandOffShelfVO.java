/*
 * Names a set of SKUs by id together with a supplierId; the list is stored and returned by
 * reference, and null or empty lists pass through unchecked.
 */
package com.quanovio.commodity.busi.vo;

import java.util.List;

public class SkuHandOffShelfVO {

    private List<Long> skuIds;
    private Long supplierId;

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
