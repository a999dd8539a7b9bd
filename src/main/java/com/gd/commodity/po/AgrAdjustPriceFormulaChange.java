/*
 * Records one formula entry as stored with an agreement detail change: the formula-level name,
 * value text and creating company, the entry's descriptions, codes and value, plus creator, time,
 * supplier and a delete marker. It is written through
 * AgrAdjustPriceFormulaChangeMapper.insertSelective and shares the detailChangeId field with
 * AgreementDetailChange. Every field is boxed or a reference, so each starts null until set.
 */
package com.gd.commodity.po;

import java.util.Date;

public class AgrAdjustPriceFormulaChange {

    /**
     * The agr-prefixed formula fields mirror AdjustPriceFormula's createComp, formulaName and
     * formulaValue.
     */
    private String agrCreateComp;
    private String agrFormulaInfoDesc;
    private Byte agrFormulaInfoFlag;
    private String agrFormulaInfoShowDesc;
    private Byte agrFormulaInfoType;
    /**
     * Long, unlike the BigDecimal in AgrAdjustPriceFormulaInfoVO, so a value copied from there
     * cannot keep a fractional part.
     */
    private Long agrFormulaInfoValue;
    private Byte agrFormulaInfoValueType;
    private String agrFormulaName;
    private String agrFormulaValue;
    private Long createLoginId;
    /**
     * java.util.Date is mutable and the setter keeps the given reference, so changing that Date
     * object later changes this record too.
     */
    private Date createTime;
    /**
     * Same field name and type as AgreementDetailChange.detailChangeId.
     */
    private Long detailChangeId;
    private Long supplierId;
    /**
     * Byte marker with no values defined in this class.
     */
    private Byte isDelete;

    public String getAgrCreateComp() {
        return agrCreateComp;
    }

    public void setAgrCreateComp(String agrCreateComp) {
        this.agrCreateComp = agrCreateComp;
    }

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

    public Long getCreateLoginId() {
        return createLoginId;
    }

    public void setCreateLoginId(Long createLoginId) {
        this.createLoginId = createLoginId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getDetailChangeId() {
        return detailChangeId;
    }

    public void setDetailChangeId(Long detailChangeId) {
        this.detailChangeId = detailChangeId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }
}
