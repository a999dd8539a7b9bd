/*
 * Paging and filter request for agreements with changes. It defaults to page 1 and size 10 and
 * also carries a source and a type as Byte codes, plus the user id.
 */
package com.gd.commodity.busi.bo.agreement;

public class QryAgrsOfChangeReqBO {

    private Integer pageNo = 1;
    private Integer pageSize = 10;
    /**
     * agreementSrc and type are Bytes, so callers passing int codes must cast, and values outside
     * -128 to 127 cannot be stored.
     */
    private Byte agreementSrc;
    private Byte type;
    private Long userId;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Byte getAgreementSrc() {
        return agreementSrc;
    }

    public void setAgreementSrc(Byte agreementSrc) {
        this.agreementSrc = agreementSrc;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
