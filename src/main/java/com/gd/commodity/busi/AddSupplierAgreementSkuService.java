/*
 * Single-method contract that takes a supplier agreement SKU request and returns its response BO.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuReqBO;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuRspBO;

public interface AddSupplierAgreementSkuService {

    SupplierAgreementSkuRspBO addSupplierAgreementSku(SupplierAgreementSkuReqBO supplierAgreementSkuReqBO);
}
