/*
 * Data-access interface that reads the entries of an adjust-price formula by formula ID and a Byte
 * entry type.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.AdjustPriceForMulaInfo;
import java.util.List;

public interface AdjustPriceForMulaInfoMapper {

    List<AdjustPriceForMulaInfo> selectByFormulaId(Long formulaId, Byte formulaInfoType);
}
