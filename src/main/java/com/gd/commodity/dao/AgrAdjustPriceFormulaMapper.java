/*
 * Data-access interface for agreement formulas: it writes a formula record and reads the formula
 * entries of one agreement SKU under one supplier.
 */
package com.gd.commodity.dao;

import com.gd.commodity.busi.vo.agreement.QryAgrAdjustPriceFormulaInfoVO;
import com.gd.commodity.po.AgrAdjustPriceFormula;
import java.util.List;

public interface AgrAdjustPriceFormulaMapper {

    int insertSelective(AgrAdjustPriceFormula record);

    /**
     * Both keys are needed; the rows come back as QryAgrAdjustPriceFormulaInfoVO.
     */
    List<QryAgrAdjustPriceFormulaInfoVO> selectByAgrSkuIdAndSupId2(Long agreementSkuId, Long supplierId);
}
