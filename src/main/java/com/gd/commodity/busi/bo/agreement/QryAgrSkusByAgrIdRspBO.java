/*
 * Response for an agreement's SKU listing. It holds the paged SKU rows in agrSkus, alongside
 * single dispatch, producer and supplier values that describe the result as a whole.
 */
package com.gd.commodity.busi.bo.agreement;

import com.elreno.common.bo.RspPageBO;
import com.gd.commodity.busi.vo.agreement.QryAgrSkusByAgrIdRspVO;

public class QryAgrSkusByAgrIdRspBO {

    /**
     * agrSkus itself is null until set, which is separate from its rows being empty; readers must
     * check both.
     */
    private RspPageBO<QryAgrSkusByAgrIdRspVO> agrSkus;
    /**
     * isDispatch is an Integer flag with no range check.
     */
    private Integer isDispatch;
    private Long producerId;
    private String producerName;
    private Long supplierId;

    public RspPageBO<QryAgrSkusByAgrIdRspVO> getAgrSkus() {
        return agrSkus;
    }

    public void setAgrSkus(RspPageBO<QryAgrSkusByAgrIdRspVO> agrSkus) {
        this.agrSkus = agrSkus;
    }

    public Integer getIsDispatch() {
        return isDispatch;
    }

    public void setIsDispatch(Integer isDispatch) {
        this.isDispatch = isDispatch;
    }

    public Long getProducerId() {
        return producerId;
    }

    public void setProducerId(Long producerId) {
        this.producerId = producerId;
    }

    public String getProducerName() {
        return producerName;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
