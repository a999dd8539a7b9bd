/*
 * Mutable holder for one failed SKU synchronisation record: an external SKU id, the SKU name and
 * location, the supplier, the error text and creation audit fields. SkuSyncExceptionLogBO extends
 * it without adding members, so any field added here is also exposed there.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class SkuSyncExceptionLog {

    private Long createLoginId;
    private Date createTime;
    /**
     * The message is stored exactly as given; no length limit or trimming is applied here.
     */
    private String errorMsg;
    /**
     * This is a Long, so an external id that is not numeric cannot be held here.
     */
    private Long extSkuId;
    private Integer isDelete;
    private Integer skuLocation;
    private String skuName;
    private Long supplierId;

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

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Long getExtSkuId() {
        return extSkuId;
    }

    public void setExtSkuId(Long extSkuId) {
        this.extSkuId = extSkuId;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Integer getSkuLocation() {
        return skuLocation;
    }

    public void setSkuLocation(Integer skuLocation) {
        this.skuLocation = skuLocation;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
