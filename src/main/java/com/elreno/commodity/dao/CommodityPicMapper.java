/*
 * Supplies commodity picture ids to GenerateSeqServiceImpl and inserts picture records.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.CommodityPic;

public interface CommodityPicMapper {

    Long generateCommodityPicSeq();

    int insertSelective(CommodityPic record);
}
