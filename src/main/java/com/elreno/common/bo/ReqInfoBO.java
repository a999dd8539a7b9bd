/*
 * Serializable request header carrying only the calling user's id, which may be null.
 */
package com.elreno.common.bo;

import java.io.Serializable;

public class ReqInfoBO implements Serializable {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
