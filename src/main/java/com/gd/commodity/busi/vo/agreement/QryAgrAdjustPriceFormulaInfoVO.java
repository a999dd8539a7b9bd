/*
 * Result row of AgrAdjustPriceFormulaMapper.selectByAgrSkuIdAndSupId2: it pairs a formula's name
 * and value text with the fields of one of that formula's entries. QryAgrSkusByAgrIdRspVO holds a
 * list of these for each agreement SKU.
 */
package com.gd.commodity.busi.vo.agreement;

public class QryAgrAdjustPriceFormulaInfoVO {

    private String agrFormulaName;
    /**
     * Formula value kept as text, unlike agrFormulaInfoValue, which is numeric.
     */
    private String agrFormulaValue;
    /**
     * These entry fields have the same names and Byte types as in AgrAdjustPriceFormulaInfoVO, so
     * they map one to one; only the value field differs in type.
     */
    private Byte agrFormulaInfoType;
    private String agrFormulaInfoDesc;
    private String agrFormulaInfoShowDesc;
    /**
     * Long rather than the BigDecimal used in AgrAdjustPriceFormulaInfoVO, so a value read here
     * has no fractional digits; it matches the Long in AgrAdjustPriceFormulaChange.
     */
    private Long agrFormulaInfoValue;
    private Byte agrFormulaInfoValueType;
    private Byte agrFormulaInfoFlag;

    public String getAgrFormulaName() {
        return agrFormulaName;
    }

    public void setAgrFormulaName(String agrFormulaName) {
        this.agrFormulaName = agrFormulaName;
    }

    public String getAgrFormulaValue() {
        return agrFormulaValue;
    }

    public void setAgrFormulaValue(String agrFormulaValue) {
        this.agrFormulaValue = agrFormulaValue;
    }

    public Byte getAgrFormulaInfoType() {
        return agrFormulaInfoType;
    }

    public void setAgrFormulaInfoType(Byte agrFormulaInfoType) {
        this.agrFormulaInfoType = agrFormulaInfoType;
    }

    public String getAgrFormulaInfoDesc() {
        return agrFormulaInfoDesc;
    }

    public void setAgrFormulaInfoDesc(String agrFormulaInfoDesc) {
        this.agrFormulaInfoDesc = agrFormulaInfoDesc;
    }

    public String getAgrFormulaInfoShowDesc() {
        return agrFormulaInfoShowDesc;
    }

    public void setAgrFormulaInfoShowDesc(String agrFormulaInfoShowDesc) {
        this.agrFormulaInfoShowDesc = agrFormulaInfoShowDesc;
    }

    public Long getAgrFormulaInfoValue() {
        return agrFormulaInfoValue;
    }

    public void setAgrFormulaInfoValue(Long agrFormulaInfoValue) {
        this.agrFormulaInfoValue = agrFormulaInfoValue;
    }

    public Byte getAgrFormulaInfoValueType() {
        return agrFormulaInfoValueType;
    }

    public void setAgrFormulaInfoValueType(Byte agrFormulaInfoValueType) {
        this.agrFormulaInfoValueType = agrFormulaInfoValueType;
    }

    public Byte getAgrFormulaInfoFlag() {
        return agrFormulaInfoFlag;
    }

    public void setAgrFormulaInfoFlag(Byte agrFormulaInfoFlag) {
        this.agrFormulaInfoFlag = agrFormulaInfoFlag;
    }
}
