/*
 * Exercises five approval list services using the helpers, ids and database access inherited from
 * ApproveListTestSupport. Most tests first seed SKUs through skusWithTasks, naming a log table and
 * its process-id column. Each then calls a service bean and checks which SKU ids come back and in
 * what order. The tests also check the required-parameter errors, the empty page returned when no
 * tasks exist, the catalog names and prices on the first row, and an approve id copied from the
 * change log. The helper skuIdsOf, used by most tests, also asserts that every returned row has a
 * task id.
 */
package com.elreno.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elreno.commodity.busi.QryChangeSkuInfoService;
import com.elreno.commodity.busi.QryOffShelvesApproveService;
import com.elreno.commodity.busi.QryOnShelvesApproveService;
import com.elreno.commodity.busi.QryOnShelvesOperationApprovalService;
import com.elreno.commodity.busi.QryRegainOnShelvesSkuService;
import com.elreno.commodity.busi.bo.QryChangeSkuInfoRspBO;
import com.elreno.commodity.busi.bo.QryOnShelvesApproveRspBO;
import com.elreno.commodity.busi.bo.QryOnShelvesOperationApprovalReqBO;
import com.elreno.commodity.support.ApproveListTestSupport;
import com.elreno.common.bo.RspPageBO;
import com.quanovio.commodity.busi.bo.QryChangeSkuInfoReqBO;
import com.quanovio.commodity.busi.bo.QryOffShelvesApproveReqBO;
import com.quanovio.commodity.busi.bo.QryOnShelvesApproveReqBO;
import com.quanovio.commodity.busi.bo.QryRegainOnShelvesSkuReqBO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ApproveListServicesTest extends ApproveListTestSupport {

    /**
     * Builds the base request that the on-shelf tests share: USER_ID, flag 0 and the seeded
     * agreement id, plus optional name and catalog filters, where null leaves that filter unset.
     */
    private QryOnShelvesApproveReqBO onShelvesReq(String skuName, Long catalogId) {
        QryOnShelvesApproveReqBO reqBO = new QryOnShelvesApproveReqBO();
        reqBO.setUserId(USER_ID);
        reqBO.setFlag(0);
        reqBO.setAgreementId(agreementId);
        reqBO.setSkuName(skuName);
        reqBO.setCatalogId(catalogId);
        return reqBO;
    }

    @Test
    public void onShelvesApproveListsTaskSkusWithCatalogNamesAndFilters() {
        // Seeds tasks in sku_on_shelve_log, whose process id column is proc_instl_id, unlike the
        // proc_inst_id column used by the other log tables below.
        List<Long> skuIds = skusWithTasks("10", "sku_on_shelve_log", "proc_instl_id");
        QryOnShelvesApproveService service = bean(QryOnShelvesApproveService.class);

        RspPageBO<QryOnShelvesApproveRspBO> page = service.qryOnShelvesApprove(onShelvesReq(null, null));
        // Two SKUs are seeded, so with no name or catalog filter recordsTotal must be 2.
        assertEquals(Integer.valueOf(2), page.getRecordsTotal());
        QryOnShelvesApproveRspBO first = page.getRows().get(0);
        // The rows are expected in the same order as the ids returned by skusWithTasks, so row 0
        // must be the first seeded SKU.
        assertEquals(skuIds.get(0), first.getSkuId());
        assertNotNull(first.getTaskId());
        assertEquals("工业品", first.getFirstCatalogName());
        assertEquals("紧固件", first.getThirdCatalogName());
        // packParamLong comes back as the String "10". marketPrice is a BigDecimal compared with
        // compareTo, so both 10 and 10.00 pass, whereas equals would fail on the difference in
        // scale.
        assertEquals("10", first.getPackParamLong());
        assertEquals(0, first.getMarketPrice().compareTo(BigDecimal.TEN));

        // Each filter on its own, a SKU name or firstCatalogId, must narrow the two SKUs down to
        // only the first, which subList(0, 1) expresses.
        assertEquals(skuIds.subList(0, 1), skuIdsOf(service.qryOnShelvesApprove(onShelvesReq("六角螺栓", null))));
        assertEquals(skuIds.subList(0, 1), skuIdsOf(service.qryOnShelvesApprove(onShelvesReq(null, firstCatalogId))));
    }

    @Test
    public void onShelvesApproveChecksUserAndAgreement() {
        QryOnShelvesApproveService service = bean(QryOnShelvesApproveService.class);
        QryOnShelvesApproveReqBO reqBO = onShelvesReq(null, null);
        // With agreementId cleared, the call must fail with RSP_CODE_PARA_NOT_NULL.
        reqBO.setAgreementId(null);
        expectBusinessError("RSP_CODE_PARA_NOT_NULL", () -> service.qryOnShelvesApprove(reqBO));
        // Now both userId and agreementId are null, and the same error code is expected.
        reqBO.setUserId(null);
        expectBusinessError("RSP_CODE_PARA_NOT_NULL", () -> service.qryOnShelvesApprove(reqBO));
    }

    @Test
    public void operationApprovalListsSkusOfTheAskedSupplier() {
        List<Long> skuIds = skusWithTasks("10", "sku_on_shelve_log", "proc_instl_id");
        QryOnShelvesOperationApprovalReqBO reqBO = new QryOnShelvesOperationApprovalReqBO();
        // userId is 1L here instead of USER_ID. The first call has no supplier id and must fail;
        // the second, with SUPPLIER_ID set, must list every seeded SKU in seeding order.
        reqBO.setUserId(1L);
        reqBO.setFlag(0);
        reqBO.setAgreementId(agreementId);
        QryOnShelvesOperationApprovalService service = bean(QryOnShelvesOperationApprovalService.class);
        expectBusinessError("RSP_CODE_PARA_NOT_NULL", () -> service.qryOnShelvesOperationApproval(reqBO));
        reqBO.setSupplierId(SUPPLIER_ID);
        assertEquals(skuIds, skuIdsOf(service.qryOnShelvesOperationApproval(reqBO)));
    }

    @Test
    public void offShelvesApproveListsTaskSkus() {
        // Off-shelf tasks are seeded in sku_off_shelve_log with the column proc_inst_id. The
        // request type inherits every field of the on-shelf request.
        List<Long> skuIds = skusWithTasks("11", "sku_off_shelve_log", "proc_inst_id");
        QryOffShelvesApproveReqBO reqBO = new QryOffShelvesApproveReqBO();
        reqBO.setUserId(USER_ID);
        reqBO.setFlag(0);
        reqBO.setAgreementId(agreementId);
        assertEquals(skuIds, skuIdsOf(bean(QryOffShelvesApproveService.class).qryOffShelvesApprove(reqBO)));
    }

    @Test
    public void regainOnShelvesAnswersEmptyPageWithoutTasks() {
        // The first call sends flag 1 and no agreement id before any tasks are seeded, so the page
        // total must be 0.
        QryRegainOnShelvesSkuReqBO reqBO = new QryRegainOnShelvesSkuReqBO();
        reqBO.setUserId(USER_ID);
        reqBO.setFlag(1);
        QryRegainOnShelvesSkuService service = bean(QryRegainOnShelvesSkuService.class);
        assertEquals(Integer.valueOf(0), service.qryRegainOnShelvesSku(reqBO).getRecordsTotal());

        // After sku_recove_on_shelve_log is seeded, the same request object is reused with flag 0
        // and the agreement id, so its page defaults carry over unchanged.
        List<Long> skuIds = skusWithTasks("12", "sku_recove_on_shelve_log", "proc_inst_id");
        reqBO.setFlag(0);
        reqBO.setAgreementId(agreementId);
        assertEquals(skuIds, skuIdsOf(service.qryRegainOnShelvesSku(reqBO)));
    }

    @Test
    public void changeSkuInfoListsTaskSkusWithApproveId() {
        List<Long> skuIds = skusWithTasks("13", "sku_info_change_log", "proc_inst_id");
        // Sets approve_id to 77 on every change-log row of the agreement, so the approveId the
        // service returns can be checked against a known value.
        jdbc.update("update sku_info_change_log set approve_id = 77 where agreement_id = ?", agreementId);
        QryChangeSkuInfoReqBO reqBO = new QryChangeSkuInfoReqBO();
        reqBO.setUserId(USER_ID);
        reqBO.setFlag(0);
        reqBO.setAgreementId(agreementId);
        RspPageBO<QryChangeSkuInfoRspBO> page = bean(QryChangeSkuInfoService.class).qryChangeSkuInfo(reqBO);
        assertEquals(skuIds, skuIdsOf(page));
        // Reads the second row; because every row was given 77, any row would show the same value.
        assertEquals(Long.valueOf(77), page.getRows().get(1).getApproveId());
    }

    /**
     * Collects the SKU ids in row order and fails on any row without a task id, so each list check
     * also checks task ids; an empty page gives an empty list.
     */
    private static List<Long> skuIdsOf(RspPageBO<? extends QryOnShelvesApproveRspBO> page) {
        List<Long> skuIds = new ArrayList<>();
        for (QryOnShelvesApproveRspBO row : page.getRows()) {
            assertNotNull(row.getTaskId());
            skuIds.add(row.getSkuId());
        }
        return skuIds;
    }
}
