/*
 * Declares one call that turns a CreatePASkuFromExcelReqBO into a CreatePASkuFromExcelRspBO, and
 * has no other members.
 */
package com.quanovio.commodity.busi.distribute.web;

import com.quanovio.commodity.busi.distribute.web.bo.CreatePASkuFromExcelReqBO;
import com.quanovio.commodity.busi.distribute.web.bo.CreatePASkuFromExcelRspBO;

public interface CreatePASkuFromExcelService {

    CreatePASkuFromExcelRspBO createPASkuFromExcel(CreatePASkuFromExcelReqBO createPASkuFromExcelReqBO);
}
