/*
 * Mutable holder for one nullable Long measure id, initially null.
 */
package com.elreno.commodity.po;

public class CommodityMeasure {

    private Long measureId;

    public Long getMeasureId() {
        return measureId;
    }

    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }
}
