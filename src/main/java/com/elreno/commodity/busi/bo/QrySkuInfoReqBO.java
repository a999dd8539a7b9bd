/*
 * Request for one sku's details, keyed by skuId together with supplierId and userId.
 */
package com.elreno.commodity.busi.bo;

public class QrySkuInfoReqBO {

    private Long skuId;
    private Long supplierId;
    /**
     * All three ids are nullable Longs, and nothing in this class checks or requires them.
     */
    private Long userId;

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
