/*
 * Response for a supplier agreement SKU operation that adds a success flag and a result message to
 * the fields inherited from RspInfoBO.
 */
package com.gd.commodity.busi.bo.agreement;

import com.quanovio.commodity.busi.common.RspInfoBO;

public class SupplierAgreementSkuRspBO extends RspInfoBO {

    /**
     * Boxed Boolean, so it stays null until set; a caller unboxing it in a condition must handle
     * null.
     */
    private Boolean isSuccess;
    private String resultMsg;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
