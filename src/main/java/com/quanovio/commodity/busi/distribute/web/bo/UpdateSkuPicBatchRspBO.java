/*
 * Result of the batch picture update; it adds a nullable Boolean success flag and a message string
 * to the inherited response code and description.
 */
package com.quanovio.commodity.busi.distribute.web.bo;

import com.quanovio.commodity.busi.common.RspInfoBO;

public class UpdateSkuPicBatchRspBO extends RspInfoBO {

    private Boolean isSuccess;
    private String resltMsg;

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
}
