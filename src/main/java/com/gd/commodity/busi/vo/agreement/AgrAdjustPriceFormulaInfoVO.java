/*
 * Holds one adjust-price formula entry as sent with a SKU request: a description and a display
 * description, three Byte codes for flag, type and value type, and a numeric value.
 * SupplierAgreementSkuReqBO carries a list of these.
 */
package com.gd.commodity.busi.vo.agreement;

import java.math.BigDecimal;

public class AgrAdjustPriceFormulaInfoVO {

    private String agrFormulaInfoDesc;
    /**
     * The Byte codes are boxed and start null; this class defines none of their values.
     */
    private Byte agrFormulaInfoFlag;
    private String agrFormulaInfoShowDesc;
    private Byte agrFormulaInfoType;
    /**
     * BigDecimal here, while QryAgrAdjustPriceFormulaInfoVO and AgrAdjustPriceFormulaChange hold
     * the same value as Long, so a fractional part cannot survive a move into those types.
     */
    private BigDecimal agrFormulaInfoValue;
    private Byte agrFormulaInfoValueType;

    public String getAgrFormulaInfoDesc() {
        return agrFormulaInfoDesc;
    }

    public void setAgrFormulaInfoDesc(String agrFormulaInfoDesc) {
        this.agrFormulaInfoDesc = agrFormulaInfoDesc;
    }

    public Byte getAgrFormulaInfoFlag() {
        return agrFormulaInfoFlag;
    }

    public void setAgrFormulaInfoFlag(Byte agrFormulaInfoFlag) {
        this.agrFormulaInfoFlag = agrFormulaInfoFlag;
    }

    public String getAgrFormulaInfoShowDesc() {
        return agrFormulaInfoShowDesc;
    }

    public void setAgrFormulaInfoShowDesc(String agrFormulaInfoShowDesc) {
        this.agrFormulaInfoShowDesc = agrFormulaInfoShowDesc;
    }

    public Byte getAgrFormulaInfoType() {
        return agrFormulaInfoType;
    }

    public void setAgrFormulaInfoType(Byte agrFormulaInfoType) {
        this.agrFormulaInfoType = agrFormulaInfoType;
    }

    public BigDecimal getAgrFormulaInfoValue() {
        return agrFormulaInfoValue;
    }

    public void setAgrFormulaInfoValue(BigDecimal agrFormulaInfoValue) {
        this.agrFormulaInfoValue = agrFormulaInfoValue;
    }

    public Byte getAgrFormulaInfoValueType() {
        return agrFormulaInfoValueType;
    }

    public void setAgrFormulaInfoValueType(Byte agrFormulaInfoValueType) {
        this.agrFormulaInfoValueType = agrFormulaInfoValueType;
    }
}
