/*
 * Tests the list of SKUs waiting for on-shelf audit, using SKUs prepared by skusWithTasks. Without
 * supplierId the request is refused. Filtered by the first guide catalog, only the first SKU is
 * returned, with its discount rate, reject flag and second catalog name. Without that filter, the
 * second SKU carries reject flag 1.
 */
package com.quanovio.commodity.busi.impl;

import static org.junit.Assert.assertEquals;

import com.elreno.commodity.support.ApproveListTestSupport;
import com.elreno.common.bo.RspPageBO;
import com.quanovio.commodity.busi.QryWaitOnShelfAuditSkuService;
import com.quanovio.commodity.busi.bo.QryWaitOnShelfAuditSkuReqBO;
import com.quanovio.commodity.busi.bo.QryWaitOnShelfAuditSkuRspBO;
import java.util.List;
import org.junit.Test;

public class QryWaitOnShelfAuditSkuServiceImplTest extends ApproveListTestSupport {

    @Test
    public void listsWaitingSkusWithDiscountRateAndRejectFlag() {
        List<Long> skuIds = skusWithTasks("14", "sku_on_shelve_log", "proc_instl_id");
        // An approve remark on the second SKU is what should give it isReject 1. The first SKU has
        // no remark and stays 0.
        jdbc.update("insert into sku_approve_detail_log(sku_id, supplier_id, approve_remark) values (?, ?, '图片不清晰')",
                skuIds.get(1), SUPPLIER_ID);
        QryWaitOnShelfAuditSkuReqBO reqBO = new QryWaitOnShelfAuditSkuReqBO();
        reqBO.setUserId(USER_ID);
        reqBO.setAgreementId(agreementId);
        QryWaitOnShelfAuditSkuService service = bean(QryWaitOnShelfAuditSkuService.class);
        // supplierId and guideCatalogId are not set yet, so the request must be refused with
        // RSP_CODE_PARA_NOT_NULL.
        expectBusinessError("RSP_CODE_PARA_NOT_NULL", () -> service.qryWaitOnShelfAuditSku(reqBO));

        reqBO.setSupplierId(SUPPLIER_ID);
        reqBO.setGuideCatalogId(firstCatalogId);
        RspPageBO<QryWaitOnShelfAuditSkuRspBO> page = service.qryWaitOnShelfAuditSku(reqBO);
        assertEquals(Integer.valueOf(1), page.getRecordsTotal());
        QryWaitOnShelfAuditSkuRspBO row = page.getRows().get(0);
        assertEquals(skuIds.get(0), row.getSkuId());
        assertEquals("50%", row.getDiscountRate());
        assertEquals(Integer.valueOf(0), row.getIsReject());
        assertEquals("五金", row.getSecondCatalogName());

        reqBO.setGuideCatalogId(null);
        // Without the catalog filter, at least two rows come back, and row 1 is expected to be the
        // second SKU, the one with the remark.
        assertEquals(Integer.valueOf(1), service.qryWaitOnShelfAuditSku(reqBO).getRows().get(1).getIsReject());
    }
}
