/*
 * Batch request holding a list of SkuPublishOnShelfVO entries plus the acting user's id and name.
 */
package com.elreno.commodity.busi.bo;

import com.elreno.commodity.busi.vo.SkuPublishOnShelfVO;
import java.util.List;

public class SkuPublishOnShelfReqBO {

    /**
     * The list is held by reference, so getSkus returns the same list and changes through it reach
     * this request; it is null until set.
     */
    private List<SkuPublishOnShelfVO> skus;
    private Long userId;
    private String userName;

    public List<SkuPublishOnShelfVO> getSkus() {
        return skus;
    }

    public void setSkus(List<SkuPublishOnShelfVO> skus) {
        this.skus = skus;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
