/*
 * Holds a formula's creating-company text, name and value text, all as Strings.
 */
package com.gd.commodity.po;

public class AdjustPriceFormula {

    private String createComp;
    private String formulaName;
    /**
     * AgrAdjustPriceFormulaChange mirrors all three fields as agrCreateComp, agrFormulaName and
     * agrFormulaValue.
     */
    private String formulaValue;

    public String getCreateComp() {
        return createComp;
    }

    public void setCreateComp(String createComp) {
        this.createComp = createComp;
    }

    public String getFormulaName() {
        return formulaName;
    }

    public void setFormulaName(String formulaName) {
        this.formulaName = formulaName;
    }

    public String getFormulaValue() {
        return formulaValue;
    }

    public void setFormulaValue(String formulaValue) {
        this.formulaValue = formulaValue;
    }
}
