/*
 * Holds a result made of four nullable values: a Boolean success flag, a message, a SKU id and a
 * supplier id, each read and written through a plain getter and setter.
 */
package com.elreno.commodity.busi.bo.supply;

public class CreatePASkuRspBO {

    /**
     * Boxed Boolean, so the value is null until it is set, and unboxing it before then throws
     * NullPointerException.
     */
    private Boolean isSuccess;
    private String resltMsg;
    private Long skuId;
    private Long supplierId;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getResltMsg() {
        return resltMsg;
    }

    public void setResltMsg(String resltMsg) {
        this.resltMsg = resltMsg;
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
}
