/*
 * Describes one commodity picture: its own id, the commodity and supplier it belongs to, its URL,
 * its creator, its creation time and a delete flag. All are nullable fields with plain accessors,
 * and nothing here links commodityId to an actual commodity.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class CommodityPic {

    private Long commodityId;
    /**
     * commodityPicId is this picture's own key, separate from commodityId; many pictures can carry
     * the same commodityId.
     */
    private Long commodityPicId;
    private String commodityPicUrl;
    private Long createLoginId;
    /**
     * The setter keeps the Date object it is given, so changing that Date afterwards also changes
     * the stored creation time.
     */
    private Date createTime;
    /**
     * An Integer, matching Constant.IS_DELETE, whose value 0 marks the picture as not deleted.
     */
    private Integer isDelete;
    private Long supplierId;

    public Long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    public Long getCommodityPicId() {
        return commodityPicId;
    }

    public void setCommodityPicId(Long commodityPicId) {
        this.commodityPicId = commodityPicId;
    }

    public String getCommodityPicUrl() {
        return commodityPicUrl;
    }

    public void setCommodityPicUrl(String commodityPicUrl) {
        this.commodityPicUrl = commodityPicUrl;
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

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
