/*
 * Mutable holder for one nullable Long id, null until setCommodityPropDefId runs.
 */
package com.elreno.commodity.po;

public class CommodityPropDef {

    private Long commodityPropDefId;

    public Long getCommodityPropDefId() {
        return commodityPropDefId;
    }

    public void setCommodityPropDefId(Long commodityPropDefId) {
        this.commodityPropDefId = commodityPropDefId;
    }
}
