/*
 * Tests the batch picture update for SKUs, with each request built by req. For SKUs of the
 * request's supplier, the service must make the primary picture the main picture, write the
 * pictures under the SKU's commodity, and move each SKU to status 1 with the new on-shelf way. It
 * must also log an on-shelf approval with a process instance for each SKU. A SKU of another
 * supplier is answered with RSP_CODE_SKU_NOT_EXIST.
 */
package com.quanovio.commodity.busi.distribute.impl;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.elreno.commodity.support.ContextTestSupport;
import com.quanovio.commodity.busi.distribute.web.UpdateSkuPicBatchService;
import com.quanovio.commodity.busi.distribute.web.bo.UpdateSkuPicBatchReqBO;
import org.junit.Test;

public class UpdateSkuPicBatchServiceImplTest extends ContextTestSupport {

    private UpdateSkuPicBatchReqBO req(Long... skuIds) {
        // Every request uses operate type 0, on-shelf way 2, new1.jpg as primary with order 1, and
        // new2.jpg with order 2 and no isPrimary. skuIds is inserted as a JSON array.
        return JSON.parseObject(String.format("{supplierId:%d,userId:%d,operateType:0,onShelveWay:2,skuIds:%s,"
                + "skuPics:[{skuPicUrl:'new1.jpg',isPrimary:1,picOrder:1},{skuPicUrl:'new2.jpg',picOrder:2}]}",
                SUPPLIER_ID, USER_ID, JSON.toJSONString(skuIds)), UpdateSkuPicBatchReqBO.class);
    }

    @Test
    public void replacesPicturesAndStartsOnShelfApprovalOfEachSku() {
        long agreementId = newId();
        Long[] skuIds = {newId(), newId()};
        for (Long skuId : skuIds) {
            // Each SKU starts in status 0 with old.jpg as main picture, on-shelf way 1 and
            // commodity 7.
            jdbc.update("insert into sku(sku_id, supplier_id, commodity_id, sku_status, sku_main_pic_url, "
                    + "on_shelve_way) values (?, ?, 7, 0, 'old.jpg', 1)", skuId, SUPPLIER_ID);
            jdbc.update("insert into sku_pic(sku_pic_id, sku_id, supplier_id, sku_pic_url) "
                    + "values (?, ?, ?, 'old.jpg')", newId(), skuId, SUPPLIER_ID);
            // agreement_sku_id is skuId + 1, not the SKU id itself, so the log check below shows
            // the value is copied from sku_price.
            jdbc.update("insert into sku_price(sku_id, supplier_id, agreement_id, agreement_sku_id) "
                    + "values (?, ?, ?, ?)", skuId, SUPPLIER_ID, agreementId, skuId + 1);
        }

        assertEquals("0000", bean(UpdateSkuPicBatchService.class).updateSkuPicBatch(req(skuIds)).getRespCode());
        for (Long skuId : skuIds) {
            // Status 0 must become 1, the main picture must become the primary new1.jpg, the
            // on-shelf way must become 2, and the request's user must be recorded as updater.
            assertEquals(1, jdbc.queryForObject("select count(*) from sku where sku_id = ? and sku_status = 1 "
                    + "and sku_main_pic_url = 'new1.jpg' and on_shelve_way = 2 and update_login_id = ?",
                    Integer.class, skuId, USER_ID).intValue());
            // The old picture row has no commodity_id, so this filter sees only rows the service
            // wrote. Those are the two new pictures, carrying commodity 7 from the SKU, in
            // pic_order 1, 2.
            assertEquals("new1.jpg,new2.jpg", jdbc.queryForObject("select group_concat(sku_pic_url order by pic_order) "
                    + "from sku_pic where sku_id = ? and commodity_id = 7", String.class, skuId));
            // A filled proc_instl_id together with the agreement and line ids from sku_price shows
            // an approval process was started for each SKU.
            assertEquals(1, jdbc.queryForObject("select count(*) from sku_on_shelve_log where sku_id = ? "
                    + "and agreement_id = ? and agreement_sku_id = ? and proc_instl_id is not null", Integer.class,
                    skuId, agreementId, skuId + 1).intValue());
        }
    }

    @Test
    public void setsTheFirstMainPictureWhenNoShelveDayIsSent() {
        long skuId = newId();
        // pre_on_shelve_day is 3 beforehand and the request sends no shelve day. The check below
        // needs it to stay 3 while the main picture still changes.
        jdbc.update("insert into sku(sku_id, supplier_id, on_shelve_way, pre_on_shelve_day) values (?, ?, 1, 3)",
                skuId, SUPPLIER_ID);
        // This price row has no agreement or line id, and the update must still answer 0000.
        jdbc.update("insert into sku_price(sku_id, supplier_id) values (?, ?)", skuId, SUPPLIER_ID);

        assertEquals("0000", bean(UpdateSkuPicBatchService.class).updateSkuPicBatch(req(skuId)).getRespCode());
        assertEquals("new1.jpg", jdbc.queryForObject("select sku_main_pic_url from sku where sku_id = ? "
                + "and pre_on_shelve_day = 3", String.class, skuId));
    }

    @Test
    public void answersSkuNotExistForAnotherSuppliersSku() {
        long skuId = newId();
        // The SKU belongs to supplier 2002, not to the request's SUPPLIER_ID, so the service
        // reports it as not existing.
        jdbc.update("insert into sku(sku_id, supplier_id) values (?, 2002)", skuId);
        expectBusinessError("RSP_CODE_SKU_NOT_EXIST",
            () -> bean(UpdateSkuPicBatchService.class).updateSkuPicBatch(req(skuId)));
    }
}
