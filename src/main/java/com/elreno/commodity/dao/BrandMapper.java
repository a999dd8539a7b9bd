/*
 * Declares two brand calls: generateBrandSeq, which returns a Long, and selectByName, which looks
 * up a Brand by its name.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.Brand;

public interface BrandMapper {

    Long generateBrandSeq();

    Brand selectByName(String brandName);
}
