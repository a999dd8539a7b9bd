/*
 * Declares two batch queries, each taking a list of commodity type ids and returning rows as maps
 * keyed by String.
 */
package com.elreno.commodity.dao;

import java.util.List;
import java.util.Map;

public interface CommodityGuideCatalogMapper {

    List<Map<String, Object>> selectCatalogNameBatByTypeId(List<Long> commodityTypeIds);

    List<Map<String, Object>> selectCatalogNameBatByTypeIdAndLocation(List<Long> commodityTypeIds);
}
