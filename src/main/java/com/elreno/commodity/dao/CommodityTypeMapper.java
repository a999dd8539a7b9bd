/*
 * Declares one lookup that returns the CommodityType matched to a catalog id.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.CommodityType;

public interface CommodityTypeMapper {

    CommodityType selectByCatalogId(Long catalogId);
}
