/*
 * Response object that adds one Boolean picture flag, null until set, to the shared response
 * fields inherited from RspInfoBO.
 */
package com.quanovio.commodity.busi.distribute.extend.bo;

import com.quanovio.commodity.busi.common.RspInfoBO;

public class SkuPublishOnShelfExtRspBO extends RspInfoBO {

    private static final long serialVersionUID = -6132796599160312134L;
    //采购商品是否都有图片 true：是  false：否
    private Boolean isPicExit;


    /**
     * The accessors are named getPicExit and setPicExit, so JavaBeans-based tools see the property
     * as picExit.
     */
    public Boolean getPicExit() {
        return isPicExit;
    }

    public void setPicExit(Boolean isPicExit) {
        this.isPicExit = isPicExit;
    }

    @Override
    public String toString() {
        return "SkuPublishOnShelfExtRspBO{" +
                "isPicExit=" + isPicExit +
                '}';
    }
}
