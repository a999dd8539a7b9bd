/*
 * Contract for a batch request over a list of skus, answered with total, success and fail count
 * fields.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.SkuPublishOnShelfReqBO;
import com.elreno.commodity.busi.bo.SkuPublishOnShelfRspBO;

public interface SkuPublishOnShelfService {

    SkuPublishOnShelfRspBO skuPublishOnShelf(SkuPublishOnShelfReqBO skuPublishOnShelfReqBO);
}
