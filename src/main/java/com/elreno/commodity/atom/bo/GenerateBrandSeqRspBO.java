/*
 * Carries the single brand id that generateBrandSeq gets from BrandMapper.
 */
package com.elreno.commodity.atom.bo;

public class GenerateBrandSeqRspBO {

    private Long brandId;

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }
}
