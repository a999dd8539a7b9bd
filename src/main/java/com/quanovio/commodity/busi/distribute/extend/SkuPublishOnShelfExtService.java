/*
 * Declares one operation that takes a publish-on-shelf request BO and returns its response BO;
 * implementations of the interface supply the behaviour.
 */
package com.quanovio.commodity.busi.distribute.extend;

import com.quanovio.commodity.busi.distribute.extend.bo.SkuPublishOnShelfExtReqBO;
import com.quanovio.commodity.busi.distribute.extend.bo.SkuPublishOnShelfExtRspBO;

public interface SkuPublishOnShelfExtService {

    SkuPublishOnShelfExtRspBO skuPublishOnShelfExt(SkuPublishOnShelfExtReqBO skuPublishOnShelfExtReqBO);
}
