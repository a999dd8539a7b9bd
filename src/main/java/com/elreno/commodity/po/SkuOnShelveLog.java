/*
 * Holds one approval log row for a SKU going on shelf: the process instance id, the SKU, supplier
 * and agreement keys, three Byte approval codes, the creator's id and name, the creation time and
 * a delete flag. The approval codes are typed Byte to match SupplyConstant, whose constants are
 * Byte as well, so those constants can be passed to the setters without conversion.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class SkuOnShelveLog {

    /**
     * The name is spelled procInstlId, matching the proc_instl_id column the test writes into
     * sku_on_shelve_log. The other log tables in the test use proc_inst_id, so the two spellings
     * differ between tables.
     */
    private String procInstlId;
    private Long skuId;
    private Long supplierId;
    private Long agreementId;
    private Long agreementSkuId;
    /**
     * SupplyConstant.APPROVE_SUB_TYPE, which is 0, is the value for the submit-application step.
     */
    private Byte approveResult;
    /**
     * SupplyConstant.APPROVE_STATUS_START, which is 0, is the value for a log whose approval is
     * still in progress.
     */
    private Byte approveStatus;
    /**
     * SupplyConstant.APPROVE_ON_SHELF_TYPE, which is 0, is the value for an on-shelf review.
     */
    private Byte approveType;
    private Long createLoginId;
    private String createLoginName;
    /**
     * The setter keeps the Date object it is given, so changing that Date afterwards also changes
     * the stored creation time.
     */
    private Date createTime;
    /**
     * A Byte here, while Constant.IS_DELETE is an Integer, so that constant must be converted
     * before it can be passed to setIsDelete.
     */
    private Byte isDelete;

    public String getProcInstlId() {
        return procInstlId;
    }

    public void setProcInstlId(String procInstlId) {
        this.procInstlId = procInstlId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public Byte getApproveResult() {
        return approveResult;
    }

    public void setApproveResult(Byte approveResult) {
        this.approveResult = approveResult;
    }

    public Byte getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(Byte approveStatus) {
        this.approveStatus = approveStatus;
    }

    public Byte getApproveType() {
        return approveType;
    }

    public void setApproveType(Byte approveType) {
        this.approveType = approveType;
    }

    public Long getCreateLoginId() {
        return createLoginId;
    }

    public void setCreateLoginId(Long createLoginId) {
        this.createLoginId = createLoginId;
    }

    public String getCreateLoginName() {
        return createLoginName;
    }

    public void setCreateLoginName(String createLoginName) {
        this.createLoginName = createLoginName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }
}
