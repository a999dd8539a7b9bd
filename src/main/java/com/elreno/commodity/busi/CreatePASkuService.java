/*
 * Contract for creating a sku from a CreatePASkuReqBO and returning a CreatePASkuRspBO.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.supply.CreatePASkuReqBO;
import com.elreno.commodity.busi.bo.supply.CreatePASkuRspBO;

public interface CreatePASkuService {

    CreatePASkuRspBO createPASku(CreatePASkuReqBO createPASkuReqBO);
}
