/*
 * Holds one property value entry: its own id, the id of a CommodityPropDef it refers to, a code,
 * and the value text. All are nullable and set through plain setters.
 */
package com.elreno.commodity.po;

public class PropValueList {

    private Long propValueListId;
    /**
     * Nothing here checks this id against an existing property definition, so it may be null or
     * point to no CommodityPropDef at all.
     */
    private Long commodityPropDefId;
    private String propCode;
    private String propValue;

    public Long getPropValueListId() {
        return propValueListId;
    }

    public void setPropValueListId(Long propValueListId) {
        this.propValueListId = propValueListId;
    }

    public Long getCommodityPropDefId() {
        return commodityPropDefId;
    }

    public void setCommodityPropDefId(Long commodityPropDefId) {
        this.commodityPropDefId = commodityPropDefId;
    }

    public String getPropCode() {
        return propCode;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }
}
