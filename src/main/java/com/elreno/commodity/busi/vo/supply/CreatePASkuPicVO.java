/*
 * Carries one picture entry: a URL, an order number, a primary marker and a remark. All four are
 * nullable and are read and written only through their accessors.
 */
package com.elreno.commodity.busi.vo.supply;

public class CreatePASkuPicVO {

    /**
     * An Integer rather than a boolean, so besides null it can hold any number; this class gives
     * no meaning to its values.
     */
    private Integer isPrimary;
    /**
     * Nothing here keeps order numbers unique, so two entries can share the same picOrder.
     */
    private Integer picOrder;
    private String remark;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSkuPicUrl() {
        return skuPicUrl;
    }

    public void setSkuPicUrl(String skuPicUrl) {
        this.skuPicUrl = skuPicUrl;
    }
}
