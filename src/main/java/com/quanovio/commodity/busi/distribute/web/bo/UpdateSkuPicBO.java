/*
 * Describes one SKU picture by URL, display order and primary flag; it is the element type of the
 * skuPics list in UpdateSkuPicBatchReqBO.
 */
package com.quanovio.commodity.busi.distribute.web.bo;

public class UpdateSkuPicBO {

    /**
     * isPrimary and picOrder are boxed Integers, so unset means null; this class does not check
     * that orders are unique or that only one picture is primary.
     */
    private Integer isPrimary;
    private Integer picOrder;
    private String skuPicUrl;

    public Integer getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Integer isPrimary) {
        this.isPrimary = isPrimary;
    }

    public Integer getPicOrder() {
        return picOrder;
    }

    public void setPicOrder(Integer picOrder) {
        this.picOrder = picOrder;
    }

    public String getSkuPicUrl() {
        return skuPicUrl;
    }

    public void setSkuPicUrl(String skuPicUrl) {
        this.skuPicUrl = skuPicUrl;
    }
}
