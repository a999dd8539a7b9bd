/*
 * A single-method contract that takes an UpdateSkuPicBatchReqBO and returns an
 * UpdateSkuPicBatchRspBO; implementations supply the behaviour.
 */
package com.quanovio.commodity.busi.distribute.web;

import com.quanovio.commodity.busi.distribute.web.bo.UpdateSkuPicBatchReqBO;
import com.quanovio.commodity.busi.distribute.web.bo.UpdateSkuPicBatchRspBO;

public interface UpdateSkuPicBatchService {

    UpdateSkuPicBatchRspBO updateSkuPicBatch(UpdateSkuPicBatchReqBO updateSkuPicBatchReqBO);
}
