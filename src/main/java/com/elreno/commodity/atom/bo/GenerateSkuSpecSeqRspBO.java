/*
 * Holds one sku spec id, which generateSkuSpecSeq fills in from SkuSpecMapper.
 */
package com.elreno.commodity.atom.bo;

public class GenerateSkuSpecSeqRspBO {

    private Long skuSpecId;

    public Long getSkuSpecId() {
        return skuSpecId;
    }

    public void setSkuSpecId(Long skuSpecId) {
        this.skuSpecId = skuSpecId;
    }
}
