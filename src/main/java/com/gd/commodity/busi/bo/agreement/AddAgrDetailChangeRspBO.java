/*
 * Result of an add-change call: a message and a Boolean success flag that is null, not false,
 * until it is set.
 */
package com.gd.commodity.busi.bo.agreement;

public class AddAgrDetailChangeRspBO {

    private String resultMsg;
    private Boolean success;

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
