/*
 * Base response holding a code and a description string; the response BOs extending it inherit
 * both fields and its Serializable type, then add their own result data.
 */
package com.quanovio.commodity.busi.common;

import java.io.Serializable;

public class RspInfoBO implements Serializable {

    private String respCode;
    private String respDesc;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }
}
