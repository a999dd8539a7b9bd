/*
 * Checks whether every SKU in a request has at least one picture for the given supplier. It stops
 * at the first SKU without a picture and reports the answer as a boolean, always together with
 * response code 0000. The picture mapper is injected through its setter and must be set before the
 * service is called.
 */
package com.quanovio.commodity.busi.distribute.extend.impl;

import com.elreno.commodity.dao.SkuPicMapper;
import com.quanovio.commodity.busi.distribute.extend.SkuPublishOnShelfExtService;
import com.quanovio.commodity.busi.distribute.extend.bo.SkuPublishOnShelfExtReqBO;
import com.quanovio.commodity.busi.distribute.extend.bo.SkuPublishOnShelfExtRspBO;

/**
 * 商品发布上架扩展服务：校验发布的商品是否都有图片
 */
public class SkuPublishOnShelfExtServiceImpl implements SkuPublishOnShelfExtService {

    /**
     * This field is set only through setSkuPicMapper; if it is left null, the lookup in the loop
     * throws NullPointerException as soon as any SKU id is given.
     */
    private SkuPicMapper skuPicMapper;

    public void setSkuPicMapper(SkuPicMapper skuPicMapper) {
        this.skuPicMapper = skuPicMapper;
    }

    @Override
    public SkuPublishOnShelfExtRspBO skuPublishOnShelfExt(SkuPublishOnShelfExtReqBO skuPublishOnShelfExtReqBO) {
        // Starts as true, so an empty SKU id list gives picExit true without any lookup; a null
        // list makes the for-each throw NullPointerException.
        boolean isPicExit = true;
        for (Long skuId : skuPublishOnShelfExtReqBO.getSkuIds()) {
            // A SKU counts as having no picture when the lookup returns an empty list. For
            // example, with ids [5, 6] where 6 has no picture, the answer is false; a null result
            // from the lookup would throw here.
            if (skuPicMapper.selectBySkuIdAndSupplierId(skuId, skuPublishOnShelfExtReqBO.getSupplierId()).isEmpty()) {
                isPicExit = false;
                // Stops at the first SKU without a picture, because one miss already decides the
                // answer, so later SKUs are never queried.
                break;
            }
        }
        SkuPublishOnShelfExtRspBO rspBO = new SkuPublishOnShelfExtRspBO();
        rspBO.setPicExit(isPicExit);
        // The code is always 0000, even when a SKU has no picture, so callers must read picExit,
        // not the response code, to learn the result of the check.
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
