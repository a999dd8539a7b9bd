/*
 * Tests the SKU detail query. One test seeds an agreement with a price-adjust formula, its line, a
 * SKU and that SKU's price row, then expects the response to merge fields from all of them with
 * prices unscaled. The other test checks the error codes for a missing supplier id and for an
 * unknown SKU.
 */
package com.elreno.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elreno.commodity.busi.QrySkuInfoService;
import com.elreno.commodity.busi.bo.QrySkuInfoReqBO;
import com.elreno.commodity.busi.bo.QrySkuInfoRspBO;
import com.elreno.commodity.support.ContextTestSupport;
import java.math.BigDecimal;
import org.junit.Test;

public class QrySkuInfoServiceImplTest extends ContextTestSupport {

    @Test
    public void answersSkuWithPricesAgreementAndLine() {
        long agreementId = newId();
        long agreementSkuId = newId();
        long skuId = newId();
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id, adjust_price, adjust_price_formula) "
                + "values (?, ?, 1, '基价*1.1')", agreementId, SUPPLIER_ID);
        jdbc.update("insert into supplier_agreement_sku(agreement_sku_id, agreement_id, supplier_id, material_id, "
                + "material_name, model, spec, buy_price) values (?, ?, ?, '300001', '螺栓', 'M8', '8x40', 125000)",
                agreementSkuId, agreementId, SUPPLIER_ID);
        jdbc.update("insert into sku(sku_id, supplier_id, sku_name, sku_status) values (?, ?, '螺栓 M8', 0)",
                skuId, SUPPLIER_ID);
        // Prices are stored scaled by 10000, so 125000 and 180000 must come back as 12.5 and 18.
        jdbc.update("insert into sku_price(sku_id, supplier_id, agreement_id, agreement_sku_id, agreement_price, "
                + "market_price) values (?, ?, ?, ?, 125000, 180000)", skuId, SUPPLIER_ID, agreementId, agreementSkuId);

        QrySkuInfoReqBO reqBO = new QrySkuInfoReqBO();
        reqBO.setSkuId(skuId);
        reqBO.setSupplierId(SUPPLIER_ID);
        reqBO.setUserId(USER_ID);
        QrySkuInfoRspBO rspBO = bean(QrySkuInfoService.class).qrySkuInfo(reqBO);

        assertEquals("螺栓 M8", rspBO.getSkuName());
        // compareTo is used because BigDecimal.equals would also compare scale.
        assertEquals(0, new BigDecimal("12.5").compareTo(rspBO.getAgreementPrice()));
        assertEquals(0, new BigDecimal("18").compareTo(rspBO.getMarketPrice()));
        assertEquals("基价*1.1", rspBO.getAdjustPriceFormula());
        // Material id, model and spec come from the agreement line reached through
        // sku_price.agreement_sku_id.
        assertEquals("300001", rspBO.getMaterialId());
        assertEquals("M8", rspBO.getModel());
        assertEquals("8x40", rspBO.getSpec());
        assertTrue(rspBO.getIsLogin());
    }

    @Test
    public void checksSupplierAndUnknownSku() {
        QrySkuInfoReqBO reqBO = new QrySkuInfoReqBO();
        reqBO.setSkuId(newId());
        QrySkuInfoService service = bean(QrySkuInfoService.class);
        // The same request object is reused. Without a supplier id it fails on parameters; once
        // the supplier is set it reaches the SKU lookup.
        expectBusinessError("RSP_CODE_PARA_NOT_NULL", () -> service.qrySkuInfo(reqBO));
        reqBO.setSupplierId(SUPPLIER_ID);
        expectBusinessError("RSP_CODE_SKU_NOT_EXIST", () -> service.qrySkuInfo(reqBO));
    }
}
