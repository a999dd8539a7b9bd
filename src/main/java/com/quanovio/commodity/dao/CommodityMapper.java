/*
 * Declares the data-access operations for Commodity records: inserts, batch inserts, lookups,
 * updates, deletes and sequence generation.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.Commodity;

import java.util.List;

/**
 * 商品dao
 */
public interface CommodityMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Commodity record);

    int insertSelective(Commodity record);

    /**
     * Unlike the single-row inserts, this returns nothing, so callers get no row count back.
     */
    void insertCommodityBatch(List<Commodity> commodityList);

    Commodity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(Commodity record);

    int updateByPrimaryKey(Commodity record);

    Long generateCommoditySeq();

    Commodity selectBySupplierIdAndExtSkuId(Long supplierId, String extCommodityId);

    Commodity selectByTypeIdAndSupplierId(Long typeId, Long supplierId);

}
