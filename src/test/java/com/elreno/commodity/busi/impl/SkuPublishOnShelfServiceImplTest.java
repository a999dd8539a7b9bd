/*
 * Tests publishing SKUs for approval in a batch. The req helper serialises the SKU ids into one
 * JSON request. sku() seeds a SKU with a price row linking it to an agreement and, optionally, one
 * picture. The first test publishes a draft, a rejected SKU and one without a price row, then
 * tries to republish a SKU whose approval is still pending. The second test checks the user,
 * picture and status errors.
 */
package com.elreno.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.elreno.commodity.busi.SkuPublishOnShelfService;
import com.elreno.commodity.busi.bo.SkuPublishOnShelfReqBO;
import com.elreno.commodity.support.ContextTestSupport;
import org.junit.Test;

public class SkuPublishOnShelfServiceImplTest extends ContextTestSupport {

    /**
     * userId is formatted with %s, so a null becomes JSON null; the missing-user check relies on
     * this. SKU entries are joined with commas.
     */
    private static SkuPublishOnShelfReqBO req(Long userId, long... skuIds) {
        StringBuilder skus = new StringBuilder();
        for (long skuId : skuIds) {
            skus.append(skus.length() > 0 ? "," : "")
                .append(String.format("{skuId:%d,supplierId:%d}", skuId, SUPPLIER_ID));
        }
        return JSON.parseObject(String.format("{userId:%s,userName:'张三',skus:[%s]}", userId, skus),
                SkuPublishOnShelfReqBO.class);
    }

    /** 一个商品，有图片时带一张 */
    private static long sku(int status, boolean withPic, long agreementId) {
        long skuId = newId();
        jdbc.update("insert into sku(sku_id, supplier_id, sku_status) values (?, ?, ?)", skuId, SUPPLIER_ID, status);
        // agreement_sku_id is skuId + 1, so each SKU's log row can be matched to its own line.
        jdbc.update("insert into sku_price(sku_id, supplier_id, agreement_id, agreement_sku_id) values (?, ?, ?, ?)",
                skuId, SUPPLIER_ID, agreementId, skuId + 1);
        if (withPic) {
            jdbc.update("insert into sku_pic(sku_pic_id, sku_id, supplier_id, sku_pic_url) values (?, ?, ?, 'a.jpg')",
                    newId(), skuId, SUPPLIER_ID);
        }
        return skuId;
    }

    @Test
    public void sendsDraftAndRejectedSkusToApprovalOnceOnly() {
        long agreementId = newId();
        long draft = sku(0, true, agreementId);
        long rejected = sku(3, true, agreementId);
        long withoutAgreement = sku(0, true, agreementId);
        // Dropping the price row leaves this SKU with no agreement link at all.
        jdbc.update("delete from sku_price where sku_id = ?", withoutAgreement);
        SkuPublishOnShelfService service = bean(SkuPublishOnShelfService.class);

        // All three count as successes, including the SKU without an agreement.
        assertEquals(3, service.skuPublishOnShelf(req(USER_ID, draft, rejected, withoutAgreement)).getSuccessCount()
                .intValue());
        // 没有协议的商品，日志不带上一个商品的协议
        assertEquals(0L, jdbc.queryForObject("select agreement_id + agreement_sku_id from sku_on_shelve_log "
                + "where sku_id = ?", Long.class, withoutAgreement).longValue());
        // Both SKUs move to status 1, each with exactly one log row that carries its own agreement
        // and line and a process id.
        for (long skuId : new long[] {draft, rejected}) {
            assertEquals(1, jdbc.queryForObject("select sku_status from sku where sku_id = ?", Integer.class, skuId)
                    .intValue());
            assertEquals(1, jdbc.queryForObject("select count(*) from sku_on_shelve_log where sku_id = ? "
                    + "and supplier_id = ? and agreement_id = ? and agreement_sku_id = ? and proc_instl_id is not null",
                    Integer.class, skuId, SUPPLIER_ID, agreementId, skuId + 1).intValue());
        }
        // 审批在途的商品即使被驳回也不能再次发布
        jdbc.update("update sku set sku_status = 3 where sku_id = ?", rejected);
        // Status 3 again, but the earlier log with a process id still exists, so publishing is
        // refused with a message about being under review.
        assertTrue(expectBusinessError("RSP_CODE_BUSI_SERVICE_ERROR",
            () -> service.skuPublishOnShelf(req(USER_ID, rejected))).contains("审核中"));
    }

    @Test
    public void checksUserPicturesAndStatus() {
        long withoutPic = sku(0, false, newId());
        long onShelf = sku(2, true, newId());
        SkuPublishOnShelfService service = bean(SkuPublishOnShelfService.class);
        // A null user is rejected before any SKU is examined.
        expectBusinessError("RSP_CODE_PARA_NOT_NULL", () -> service.skuPublishOnShelf(req(null, onShelf)));
        // The picture error is raised even though the first SKU is already on shelf (status 2), so
        // pictures are checked before status for this batch.
        assertEquals("商品图片必填", expectBusinessError("RSP_CODE_BUSI_SERVICE_ERROR",
            () -> service.skuPublishOnShelf(req(USER_ID, onShelf, withoutPic))));
        // Status 2 alone is refused because only drafts and rejected SKUs may be published.
        assertTrue(expectBusinessError("RSP_CODE_BUSI_SERVICE_ERROR",
            () -> service.skuPublishOnShelf(req(USER_ID, onShelf))).contains("非草稿、驳回"));
    }
}
