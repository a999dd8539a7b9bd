package com.elreno.user.userInfo.busi.bo;

/**
 * 用户中心的替身（stand-in）：只含本模块调用的成员。
 */
public class SelectUserInfoByUserIdRspBO {

    private Long compId;

    public Long getCompId() {
        return compId;
    }

    public void setCompId(Long compId) {
        this.compId = compId;
    }
}
