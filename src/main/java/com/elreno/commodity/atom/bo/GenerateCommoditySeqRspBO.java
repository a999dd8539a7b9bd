/*
 * Holds one commodity id that generateCommoditySeq fills in from the commodity mapper.
 */
package com.elreno.commodity.atom.bo;

public class GenerateCommoditySeqRspBO {

    private Long commodityId;

    public Long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }
}
