/*
 * Holds one brand record: its id, name, status, creator, creation time, a validity window of two
 * dates and a delete flag. Each is a mutable, nullable field with a plain getter and setter, and
 * nothing here checks the fields against each other.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class Brand {

    private Long brandId;
    private String brandName;
    /**
     * An Integer, so it can take Constant.BRAND_STATUS_OPEN, which is 1, directly; a null value
     * means the status was never set.
     */
    private Integer brandStatus;
    private Long createLoginId;
    private Date createTime;
    /**
     * effTime and expTime keep the Date objects they are given by reference, so a caller that
     * later changes a Date it passed in also changes this record. Nothing here requires effTime to
     * be before expTime.
     */
    private Date effTime;
    private Date expTime;
    /**
     * An Integer, matching Constant.IS_DELETE, whose value 0 marks a brand as not deleted.
     */
    private Integer isDelete;

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getBrandStatus() {
        return brandStatus;
    }

    public void setBrandStatus(Integer brandStatus) {
        this.brandStatus = brandStatus;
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

    public Date getEffTime() {
        return effTime;
    }

    public void setEffTime(Date effTime) {
        this.effTime = effTime;
    }

    public Date getExpTime() {
        return expTime;
    }

    public void setExpTime(Date expTime) {
        this.expTime = expTime;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }
}
