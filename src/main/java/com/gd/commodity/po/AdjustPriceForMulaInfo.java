/*
 * Stores one entry of an adjust-price formula: description, display description and three Byte
 * codes. AdjustPriceForMulaInfoMapper.selectByFormulaId returns lists of these.
 */
package com.gd.commodity.po;

public class AdjustPriceForMulaInfo {

    private String formulaInfoDesc;
    private Byte formulaInfoFlag;
    private String formulaInfoShowDesc;
    /**
     * Same Byte type as the formulaInfoType argument of selectByFormulaId.
     */
    private Byte formulaInfoType;
    /**
     * Unlike AgrAdjustPriceFormulaInfoVO, this class holds only the value's type code and no
     * value, and its names drop the agr prefix.
     */
    private Byte formulaInfoValueType;

    public String getFormulaInfoDesc() {
        return formulaInfoDesc;
    }

    public void setFormulaInfoDesc(String formulaInfoDesc) {
        this.formulaInfoDesc = formulaInfoDesc;
    }

    public Byte getFormulaInfoFlag() {
        return formulaInfoFlag;
    }

    public void setFormulaInfoFlag(Byte formulaInfoFlag) {
        this.formulaInfoFlag = formulaInfoFlag;
    }

    public String getFormulaInfoShowDesc() {
        return formulaInfoShowDesc;
    }

    public void setFormulaInfoShowDesc(String formulaInfoShowDesc) {
        this.formulaInfoShowDesc = formulaInfoShowDesc;
    }

    public Byte getFormulaInfoType() {
        return formulaInfoType;
    }

    public void setFormulaInfoType(Byte formulaInfoType) {
        this.formulaInfoType = formulaInfoType;
    }

    public Byte getFormulaInfoValueType() {
        return formulaInfoValueType;
    }

    public void setFormulaInfoValueType(Byte formulaInfoValueType) {
        this.formulaInfoValueType = formulaInfoValueType;
    }
}
