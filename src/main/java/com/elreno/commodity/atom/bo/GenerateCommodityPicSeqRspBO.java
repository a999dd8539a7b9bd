/*
 * Holds one commodity picture id returned by generateCommodityPicSeq; the Long stays null until it
 * is set.
 */
package com.elreno.commodity.atom.bo;

public class GenerateCommodityPicSeqRspBO {

    private Long commodityPicId;

    public Long getCommodityPicId() {
        return commodityPicId;
    }

    public void setCommodityPicId(Long commodityPicId) {
        this.commodityPicId = commodityPicId;
    }
}
