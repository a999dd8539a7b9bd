/*
 * Mutable holder for one SKU picture: its URL, owning SKU, commodity and supplier ids, an ordering
 * value, a primary flag, and create and update audit fields. Every field is a nullable wrapper
 * left null until set. The accessors read and write the fields directly with no checks.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class SkuPic {

    private Long skuPicId;
    private Long commodityId;
    private Long createLoginId;
    /**
     * The setter and getter pass the same Date instance through, so changing a Date after setting
     * it also changes this object's createTime; the same holds for updateTime.
     */
    private Date createTime;
    /**
     * These Integer fields are not range-checked: setIsDelete, setPicOrder and setIsPrimary accept
     * any value, including null.
     */
    private Integer isDelete;
    private String remark;
    private Long skuId;
    private String skuPicUrl;
    private Long supplierId;
    private Long updateLoginId;
    private Date updateTime;
    private Integer picOrder;
    private Integer isPrimary;

    public Long getSkuPicId() {
        return skuPicId;
    }

    public void setSkuPicId(Long skuPicId) {
        this.skuPicId = skuPicId;
    }

    public Long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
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

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getSkuPicUrl() {
        return skuPicUrl;
    }

    public void setSkuPicUrl(String skuPicUrl) {
        this.skuPicUrl = skuPicUrl;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getUpdateLoginId() {
        return updateLoginId;
    }

    public void setUpdateLoginId(Long updateLoginId) {
        this.updateLoginId = updateLoginId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getPicOrder() {
        return picOrder;
    }

    public void setPicOrder(Integer picOrder) {
        this.picOrder = picOrder;
    }

    public Integer getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Integer isPrimary) {
        this.isPrimary = isPrimary;
    }
}
