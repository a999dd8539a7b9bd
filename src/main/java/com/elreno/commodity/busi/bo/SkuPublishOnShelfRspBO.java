/*
 * Response that extends RspInfoBO with total, success and fail counts and a free-form JSON string.
 */
package com.elreno.commodity.busi.bo;

import com.quanovio.commodity.busi.common.RspInfoBO;

public class SkuPublishOnShelfRspBO extends RspInfoBO {

    /**
     * Raw JSON text, neither parsed nor validated here.
     */
    private String extJsonString;
    /**
     * The three counts are independent Integers, and nothing keeps totalCount equal to
     * successCount plus failCount, so a total of 10 need not mean 7 plus 3.
     */
    private Integer failCount;
    private Integer successCount;
    private Integer totalCount;

    public String getExtJsonString() {
        return extJsonString;
    }

    public void setExtJsonString(String extJsonString) {
        this.extJsonString = extJsonString;
    }

    public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }

    public Integer getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(Integer successCount) {
        this.successCount = successCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
