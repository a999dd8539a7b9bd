/*
 * Extends the on-shelf approval query view with one extra field, approveId, and keeps every
 * inherited field.
 */
package com.quanovio.commodity.busi.vo;

public class QryChangeSkuInfoRspVO extends QryOnShelvesApproveRspVO {

    private Long approveId;

    public Long getApproveId() {
        return approveId;
    }

    public void setApproveId(Long approveId) {
        this.approveId = approveId;
    }
}
