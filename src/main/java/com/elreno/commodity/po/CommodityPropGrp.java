/*
 * Mutable holder for one nullable Long id, null until setCommodityPropGrpId runs.
 */
package com.elreno.commodity.po;

public class CommodityPropGrp {

    private Long commodityPropGrpId;

    public Long getCommodityPropGrpId() {
        return commodityPropGrpId;
    }

    public void setCommodityPropGrpId(Long commodityPropGrpId) {
        this.commodityPropGrpId = commodityPropGrpId;
    }
}
