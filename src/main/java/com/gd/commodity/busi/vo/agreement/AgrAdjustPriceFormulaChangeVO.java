/*
 * Adds nothing to AgrAdjustPriceFormulaInfoVO and carries the parent's fields under a separate
 * type.
 */
package com.gd.commodity.busi.vo.agreement;

public class AgrAdjustPriceFormulaChangeVO extends AgrAdjustPriceFormulaInfoVO {
}
