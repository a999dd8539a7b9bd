/*
 * Tests the service that turns imported agreement lines into draft SKUs, building each request
 * through call and checking the rows it writes. When the materials reach an existing commodity
 * type through their catalog, the lines reuse that type's commodity, get specs matched to property
 * definitions by name, and take prices from the line sale price; importing the same lines again
 * answers 8888. When the lines carry a type themselves and no catalog, both share one new
 * commodity. A line beyond the first thousand is still found, and a request without agreementId
 * answers 7777.
 */
package com.quanovio.commodity.busi.distribute.impl;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.elreno.commodity.support.ContextTestSupport;
import com.quanovio.commodity.busi.distribute.web.CreatePASkuFromExcelService;
import com.quanovio.commodity.busi.distribute.web.bo.CreatePASkuFromExcelReqBO;
import com.quanovio.commodity.busi.distribute.web.bo.CreatePASkuFromExcelRspBO;
import java.util.List;
import org.junit.Test;

public class CreatePASkuFromExcelServiceImplTest extends ContextTestSupport {

    /**
     * fastjson parses the request from a string with unquoted keys. details is pasted verbatim
     * into the agrDetails array, so it must be a comma-separated list of JSON objects.
     */
    private CreatePASkuFromExcelRspBO call(long agreementId, String details) {
        return bean(CreatePASkuFromExcelService.class).createPASkuFromExcel(JSON.parseObject(String.format(
                "{agreementId:%d,supplierId:%d,userId:%d,agrDetails:[%s]}", agreementId, SUPPLIER_ID, USER_ID,
                details), CreatePASkuFromExcelReqBO.class));
    }

    @Test
    public void createsDraftSkusOfWaitingLinesOnTheExistingSpuThenRefusesLinesThatHaveSkus() {
        long agreementId = newId();
        long line1 = newId();
        long line2 = newId();
        long catalogId = newId();
        long typeId = newId();
        long spuId = newId();
        long material1 = newId();
        long material2 = newId();
        long defId = newId();
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id, supplier_name) values (?, ?, '甲')",
                agreementId, SUPPLIER_ID);
        // These two waiting lines have sale prices 1200 and 2400, which must reappear as
        // agreement_price in sku_price.
        jdbc.update("insert into supplier_agreement_sku(agreement_sku_id, agreement_id, supplier_id, material_id, "
                + "sale_price) values (?, ?, ?, ?, 1200), (?, ?, ?, ?, 2400)", line1, agreementId, SUPPLIER_ID,
                material1, line2, agreementId, SUPPLIER_ID, material2);
        // The lines carry no type. The materials below reach typeId only through catalogId:
        // material catalog, then the commodity_type row with that catalog.
        jdbc.update("insert into commodity_type(commodity_type_id, catalog_id) values (?, ?)", typeId, catalogId);
        // This existing commodity of that type for the supplier is coded OLD. The new SKUs must
        // hang under it, and its code must stay OLD.
        jdbc.update("insert into commodity(commodity_id, commodity_code, commodity_type_id, supplier_id) "
                + "values (?, 'OLD', ?, ?)", spuId, typeId, SUPPLIER_ID);
        jdbc.update("insert into e_mdm_material(material_code, catalog_id) values (?, ?), (?, ?)", material1,
                catalogId, material2, catalogId);
        // The property name ends in defId so that it is unique to this test. The material
        // properties below use the same name, so they match this definition.
        jdbc.update("insert into commodity_prop_def(commodity_prop_def_id, prop_name) values (?, ?)", defId,
                "颜色" + defId);
        jdbc.update("insert into e_mdm_material_prop(material_code, prop_name, prop_value) values (?, ?, '红'), "
                + "(?, ?, '蓝')", material1, "颜色" + defId, material2, "颜色" + defId);
        String details = String.format("{agreementSkuId:%d,materialId:%d,skuName:'甲'},"
                + "{agreementSkuId:%d,materialId:%d,skuName:'乙'}", line1, material1, line2, material2);

        CreatePASkuFromExcelRspBO rspBO = call(agreementId, details);
        assertEquals("0000", rspBO.getRespCode());
        List<Long> skuIds = rspBO.getSkuIds();
        assertEquals(2, skuIds.size());
        assertEquals("OLD", jdbc.queryForObject("select commodity_code from commodity where commodity_id = ?",
                String.class, spuId));
        // Each new SKU must be in status 0, under typeId and spuId, and have exactly one spec row
        // tied to definition defId.
        for (Long skuId : skuIds) {
            assertEquals(1, jdbc.queryForObject("select count(*) from sku where sku_id = ? and sku_status = 0 "
                    + "and commodity_type_id = ? and commodity_id = ?", Integer.class, skuId, typeId, spuId).intValue());
            assertEquals(1, jdbc.queryForObject("select count(*) from sku_spec where sku_id = ? and commodity_id = ? "
                    + "and commodity_spec_id = ?", Integer.class, skuId, spuId, defId).intValue());
        }
        // group_concat ordered by price must give exactly 1200,2400, so there is one price row per
        // line for this agreement and no duplicates.
        assertEquals("1200,2400", jdbc.queryForObject("select group_concat(agreement_price order by agreement_price) "
                + "from sku_price where agreement_id = ?", String.class, agreementId));

        // 已生成商品的明细不再待生成：8888 并列出失败物料
        rspBO = call(agreementId, details);
        assertEquals("8888", rspBO.getRespCode());
        // Both lines now have SKUs, so both materials fail. The first failure is material1, the
        // first entry in details.
        assertEquals(2, rspBO.getFailMaterials().size());
        assertEquals(material1, rspBO.getFailMaterials().get(0).getMaterialId().longValue());
    }

    @Test
    public void makesOneNewSpuForLinesOfTheSameTypeWithoutCatalogOrSpecDefinition() {
        long agreementId = newId();
        long line1 = newId();
        long line2 = newId();
        long typeId = newId();
        long material1 = newId();
        long material2 = newId();
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id) values (?, ?)", agreementId,
                SUPPLIER_ID);
        // In this test the lines carry commodity_type_id directly and the materials have no
        // catalog. Only line1 has a texture (45钢).
        jdbc.update("insert into supplier_agreement_sku(agreement_sku_id, agreement_id, supplier_id, material_id, "
                + "commodity_type_id, texture) values (?, ?, ?, ?, ?, '45钢'), (?, ?, ?, ?, ?, null)", line1,
                agreementId, SUPPLIER_ID, material1, typeId, line2, agreementId, SUPPLIER_ID, material2, typeId);
        jdbc.update("insert into e_mdm_material(material_code) values (?), (?)", material1, material2);
        // No property definition named 材质 remains, so the texture can only be stored as a spec by
        // its name.
        jdbc.update("delete from commodity_prop_def where prop_name = '材质'");

        CreatePASkuFromExcelRspBO rspBO = call(agreementId, String.format("{agreementSkuId:%d,materialId:%d},"
                + "{agreementSkuId:%d,materialId:%d}", line1, material1, line2, material2));
        assertEquals("0000", rspBO.getRespCode());
        // queryForObject throws unless exactly one commodity has this type, so this also checks
        // that both lines share a single new commodity.
        Long spuId = jdbc.queryForObject("select commodity_id from commodity where commodity_type_id = ?", Long.class,
                typeId);
        assertEquals(2, jdbc.queryForObject("select count(*) from sku where commodity_id = ? "
                + "and commodity_type_id = ?", Integer.class, spuId, typeId).intValue());
        // The first returned SKU id is taken to be line1's, whose texture must appear as the 材质
        // spec value. line2's null texture is not checked.
        assertEquals("45钢", jdbc.queryForObject("select prop_value from sku_spec where sku_id = ? "
                + "and prop_name = '材质'", String.class, rspBO.getSkuIds().get(0)));
    }

    @Test
    public void importsALineBeyondTheFirstThousandWaitingLines() {
        long agreementId = newId();
        long material = newId();
        // Line ids run from lines + 1 to lines + 1001, one per row of seq_1_to_1001 (values 1 to
        // 1001), and all lines use the same material.
        long lines = newId() * 10000;
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id) values (?, ?)", agreementId,
                SUPPLIER_ID);
        jdbc.update("insert into supplier_agreement_sku(agreement_sku_id, agreement_id, supplier_id, material_id) "
                + "select ? + seq, ?, ?, ? from seq_1_to_1001", lines, agreementId, SUPPLIER_ID, material);
        jdbc.update("insert into e_mdm_material(material_code) values (?)", material);

        // Only the last line, lines + 1001, is sent. The 0000 reply shows the service finds it
        // even though the agreement has 1001 waiting lines.
        assertEquals("0000", call(agreementId, String.format("{agreementSkuId:%d,materialId:%d}", lines + 1001,
                material)).getRespCode());
    }

    @Test
    public void answers7777WithoutAgreementId() {
        // supplierId is set and only agreementId is missing, so the 7777 reply is tied to the
        // missing agreement.
        CreatePASkuFromExcelReqBO reqBO = new CreatePASkuFromExcelReqBO();
        reqBO.setSupplierId(SUPPLIER_ID);
        assertEquals("7777", bean(CreatePASkuFromExcelService.class).createPASkuFromExcel(reqBO).getRespCode());
    }
}
