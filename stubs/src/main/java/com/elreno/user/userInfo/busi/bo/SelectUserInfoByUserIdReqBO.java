package com.elreno.user.userInfo.busi.bo;

/**
 * 用户中心的替身（stand-in）：只含本模块调用的成员。
 */
public class SelectUserInfoByUserIdReqBO {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
