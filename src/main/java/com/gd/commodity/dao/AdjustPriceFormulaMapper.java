/*
 * Declares one lookup that returns the AdjustPriceFormula for a formula id.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.AdjustPriceFormula;

public interface AdjustPriceFormulaMapper {

    AdjustPriceFormula selectByPrimaryKey(Long formulaId);
}
