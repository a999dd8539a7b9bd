/*
 * Request for a batch operation over several SKUs: it carries the SKU id list, the pictures to
 * apply, on-shelf scheduling fields and the acting supplier and user. All fields are independent
 * and unvalidated. The getters return the stored List and Date references, so callers share those
 * objects with this bean.
 */
package com.quanovio.commodity.busi.distribute.web.bo;

import java.util.Date;
import java.util.List;

public class UpdateSkuPicBatchReqBO {

    /**
     * onShelveTime, onShelveWay and preOnShelveDay have the same names and types as the fields in
     * Sku, so values move between them without conversion.
     */
    private Date onShelveTime;
    private Integer onShelveWay;
    /**
     * A boxed Integer whose values are not defined in this class; null when unset.
     */
    private Integer operateType;
    private Integer preOnShelveDay;
    /**
     * skuIds and skuPics are separate lists, and nothing pairs them by index, so their sizes may
     * differ.
     */
    private List<Long> skuIds;
    private List<UpdateSkuPicBO> skuPics;
    private Long supplierId;
    private Long userId;
    /**
     * userName is stored alongside userId, but nothing here keeps the two consistent.
     */
    private String userName;

    public Date getOnShelveTime() {
        return onShelveTime;
    }

    public void setOnShelveTime(Date onShelveTime) {
        this.onShelveTime = onShelveTime;
    }

    public Integer getOnShelveWay() {
        return onShelveWay;
    }

    public void setOnShelveWay(Integer onShelveWay) {
        this.onShelveWay = onShelveWay;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public Integer getPreOnShelveDay() {
        return preOnShelveDay;
    }

    public void setPreOnShelveDay(Integer preOnShelveDay) {
        this.preOnShelveDay = preOnShelveDay;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public List<UpdateSkuPicBO> getSkuPics() {
        return skuPics;
    }

    public void setSkuPics(List<UpdateSkuPicBO> skuPics) {
        this.skuPics = skuPics;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
