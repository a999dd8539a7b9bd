/*
 * Maps a catalog id to its list of CatalogCommodityType records.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.CatalogCommodityType;
import java.util.List;

public interface CatalogCommodityTypeMapper {

    List<CatalogCommodityType> selectByCatalogId(Long catalogId);
}
