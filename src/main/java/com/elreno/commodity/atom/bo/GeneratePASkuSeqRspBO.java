/*
 * Holds the sku id that generatePASkuSeq fills in from the sku mapper.
 */
package com.elreno.commodity.atom.bo;

public class GeneratePASkuSeqRspBO {

    private Long skuId;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
