/*
 * Declares one query that returns the CommodityPropGrp list for a commodity type id.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.CommodityPropGrp;
import java.util.List;

public interface CommodityPropGrpMapper {

    List<CommodityPropGrp> qryPowerByTypeId(Long commodityTypeId);
}
