/*
 * Extends the on-shelves approval row with approveId, so change-info rows also carry every parent
 * field.
 */
package com.elreno.commodity.busi.bo;

public class QryChangeSkuInfoRspBO extends QryOnShelvesApproveRspBO {

    private Long approveId;

    public Long getApproveId() {
        return approveId;
    }

    public void setApproveId(Long approveId) {
        this.approveId = approveId;
    }
}
