/*
 * Data-access interface that writes one formula change record through insertSelective, which
 * returns an int.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.AgrAdjustPriceFormulaChange;

public interface AgrAdjustPriceFormulaChangeMapper {

    int insertSelective(AgrAdjustPriceFormulaChange record);
}
