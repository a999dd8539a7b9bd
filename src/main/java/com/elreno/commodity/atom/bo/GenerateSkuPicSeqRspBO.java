/*
 * Holds one sku picture id, which generateSkuPicSeq fills in from SkuPicMapper.
 */
package com.elreno.commodity.atom.bo;

public class GenerateSkuPicSeqRspBO {

    private Long skuPicId;

    public Long getSkuPicId() {
        return skuPicId;
    }

    public void setSkuPicId(Long skuPicId) {
        this.skuPicId = skuPicId;
    }
}
