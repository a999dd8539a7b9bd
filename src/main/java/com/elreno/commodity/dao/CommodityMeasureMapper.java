/*
 * Declares one lookup that returns a CommodityMeasure for a given measure name.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.CommodityMeasure;

public interface CommodityMeasureMapper {

    CommodityMeasure selectByName(String measureName);
}
