/*
 * Declares one lookup that returns a CommodityPropDef for a given property name.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.CommodityPropDef;

public interface CommodityPropDefMapper {

    CommodityPropDef selectDefIdByPropName(String propName);
}
