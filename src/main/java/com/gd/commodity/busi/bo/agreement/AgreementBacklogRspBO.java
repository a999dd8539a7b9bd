/*
 * Response holding one backlog count, a nullable Integer returned by queryAgreementBacklogCount.
 */
package com.gd.commodity.busi.bo.agreement;

public class AgreementBacklogRspBO {

    private Integer backlogCount;

    public Integer getBacklogCount() {
        return backlogCount;
    }

    public void setBacklogCount(Integer backlogCount) {
        this.backlogCount = backlogCount;
    }
}
