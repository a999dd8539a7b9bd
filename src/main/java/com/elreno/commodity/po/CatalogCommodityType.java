/*
 * Mutable holder for a single nullable Long id, null until setCommodityTypeId is called.
 */
package com.elreno.commodity.po;

public class CatalogCommodityType {

    private Long commodityTypeId;

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }
}
