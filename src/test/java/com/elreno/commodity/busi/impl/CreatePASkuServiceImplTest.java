/*
 * Tests SKU creation against a real database. Each test inserts agreement, line, material, type
 * and property rows through the shared JdbcTemplate, calls createPASku on the Spring bean, and
 * reads the written tables back. The req helper builds each request from one JSON template, so
 * calls differ only in ids and operate type. The first test calls the service twice, in a fixed
 * order: the draft call relies on the SPU that the submit call created for the same commodity
 * type.
 */
package com.elreno.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.elreno.commodity.busi.CreatePASkuService;
import com.elreno.commodity.busi.bo.supply.CreatePASkuReqBO;
import com.elreno.commodity.support.ContextTestSupport;
import java.util.Map;
import org.junit.Test;

public class CreatePASkuServiceImplTest extends ContextTestSupport {

    /**
     * Formats a lenient JSON literal (unquoted keys, single quotes) and parses it with fastjson
     * into the request. Supplier and user come from the base-class constants, and a.jpg is the
     * primary picture with order 1. In these tests operateType 0 submits for approval and 1 saves
     * a draft.
     */
    private CreatePASkuReqBO req(long agreementId, long agreementSkuId, long materialId, int operateType) {
        return JSON.parseObject(String.format("{agreementId:%d,agreementSkuId:%d,materialId:%d,supplierId:%d,"
                + "userId:%d,skuName:'螺栓',operateType:%d,onShelveWay:1,marketPrice:18.5,skuPics:["
                + "{skuPicUrl:'a.jpg',isPrimary:1,picOrder:1},{skuPicUrl:'b.jpg',isPrimary:0,picOrder:2}]}",
                agreementId, agreementSkuId, materialId, SUPPLIER_ID, USER_ID, operateType), CreatePASkuReqBO.class);
    }

    @Test
    public void createsSkuFromMaterialPropsThenFromLineSpecsOnTheSameSpu() {
        long agreementId = newId();
        long line1 = newId();
        long line2 = newId();
        long catalogId = newId();
        long typeId = newId();
        long material1 = newId();
        long material2 = newId();
        long defId = newId();
        long valueId = newId();
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id, supplier_name) values (?, ?, '甲')",
                agreementId, SUPPLIER_ID);
        jdbc.update("insert into supplier_agreement_sku(agreement_sku_id, agreement_id, supplier_id, material_id, "
                + "model, spec, buy_price, sale_price) values (?, ?, ?, ?, 'M8', '8x40', 1000, 1200), "
                + "(?, ?, ?, ?, 'M10', '10x50', 2000, 2400)", line1, agreementId, SUPPLIER_ID, material1, line2,
                agreementId, SUPPLIER_ID, material2);
        jdbc.update("insert into commodity_type(commodity_type_id, catalog_id) values (?, ?)", typeId, catalogId);
        // Both materials point at the catalog that commodity_type maps to typeId, which is how the
        // SKU gets its commodity type here. Only material1 has a long description, which becomes
        // the first SKU's long name.
        jdbc.update("insert into e_mdm_material(material_code, catalog_id, long_desc) values (?, ?, '螺栓长描述'), "
                + "(?, ?, null)", material1, catalogId, material2, catalogId);
        // The property name carries defId as a suffix, so it is unique per run and the material
        // properties below match only this definition.
        jdbc.update("insert into commodity_prop_def(commodity_prop_def_id, prop_name) values (?, ?)", defId,
                "颜色" + defId);
        // Only the value '红' has a value-list entry. Even so, the assertions below expect both
        // material values to get a non-null prop_value_list_id.
        jdbc.update("insert into prop_value_list(prop_value_list_id, commodity_prop_def_id, prop_value) "
                + "values (?, ?, '红')", valueId, defId);
        jdbc.update("insert into e_mdm_material_prop(material_code, prop_name, prop_value) values (?, ?, '红'), "
                + "(?, ?, '蓝')", material1, "颜色" + defId, material1, "颜色" + defId);
        // Insert-if-absent for the two property definitions the draft path writes its model and
        // spec under, so repeated runs on the same database do not duplicate them.
        for (String name : new String[] {"型号", "规格"}) {
            jdbc.update("insert into commodity_prop_def(commodity_prop_def_id, prop_name) select ?, ? from dual "
                    + "where not exists (select 1 from commodity_prop_def where prop_name = ?)", newId(), name, name);
        }
        CreatePASkuService service = bean(CreatePASkuService.class);

        // 提交上架：新建SPU，规格取物料属性，启动审批并记日志
        Long sku1 = service.createPASku(req(agreementId, line1, material1, 0)).getSkuId();
        Map<String, Object> row = jdbc.queryForMap("select * from sku where sku_id = ?", sku1);
        // Status 1 after submitting, against 0 for the draft below.
        assertEquals(1, row.get("sku_status"));
        // The request picture with isPrimary 1 becomes the main picture, and it is also copied as
        // the SPU picture.
        assertEquals("a.jpg", row.get("sku_main_pic_url"));
        assertEquals("螺栓长描述", row.get("sku_long_name"));
        assertEquals(typeId, row.get("commodity_type_id"));
        Long spuId = (Long) row.get("commodity_id");
        assertEquals(1, jdbc.queryForObject("select count(*) from commodity where commodity_id = ? "
                + "and commodity_type_id = ?", Integer.class, spuId, typeId).intValue());
        assertEquals("a.jpg", jdbc.queryForObject("select commodity_pic_url from commodity_pic where commodity_id = ?",
                String.class, spuId));
        // The market price 18.5 is stored as 185000, scaled by 10000. The agreement price is the
        // line's buy_price of 1000.
        assertEquals(1000L, jdbc.queryForObject("select agreement_price from sku_price where sku_id = ? "
                + "and agreement_sku_id = ? and market_price = 185000", Long.class, sku1, line1).longValue());
        assertEquals(2, jdbc.queryForObject("select count(*) from sku_pic where sku_id = ? and commodity_id = ?",
                Integer.class, sku1, spuId).intValue());
        assertEquals(valueId, jdbc.queryForObject("select prop_value_list_id from sku_spec where sku_id = ? "
                + "and prop_value = '红' and commodity_spec_id = ?", Long.class, sku1, defId).longValue());
        assertNotNull(jdbc.queryForObject("select prop_value_list_id from sku_spec where sku_id = ? "
                + "and prop_value = '蓝'", Long.class, sku1));
        // Submitting starts an approval, so the shelve log holds a non-empty process instance id
        // with approve_status 0.
        assertTrue(jdbc.queryForObject("select proc_instl_id from sku_on_shelve_log where sku_id = ? "
                + "and agreement_sku_id = ? and approve_status = 0", String.class, sku1, line1).length() > 0);

        // 草稿：同一类型沿用该SPU，规格取协议明细的型号、规格，不启动审批
        Long sku2 = service.createPASku(req(agreementId, line2, material2, 1)).getSkuId();
        assertEquals(0, jdbc.queryForObject("select sku_status from sku where sku_id = ?", Integer.class, sku2)
                .intValue());
        // Still one commodity for typeId, which proves the second SKU reused the SPU instead of
        // creating one.
        assertEquals(1, jdbc.queryForObject("select count(*) from commodity where commodity_type_id = ?",
                Integer.class, typeId).intValue());
        assertEquals(spuId, jdbc.queryForObject("select commodity_id from sku where sku_id = ?", Long.class, sku2));
        assertEquals(2, jdbc.queryForObject("select count(*) from sku_pic where sku_id = ? and commodity_id = ?",
                Integer.class, sku2, spuId).intValue());
        // Ordered group_concat yields "10x50,M10" because '1' sorts before 'M'. These are the
        // line's spec and model, not material properties.
        assertEquals("10x50,M10", jdbc.queryForObject("select group_concat(prop_value order by prop_value) "
                + "from sku_spec where sku_id = ? and commodity_id = ?", String.class, sku2, spuId));
        // Drafts start no approval and write no shelve log.
        assertEquals(0, jdbc.queryForObject("select count(*) from sku_on_shelve_log where sku_id = ?",
                Integer.class, sku2).intValue());
    }

    /**
     * The material row has no catalog, so the commodity type must come from the line's own
     * commodity_type_id. The line's texture is written as a spec with no property definition, and
     * a pack parameter containing a double quote must still produce valid JSON.
     */
    @Test
    public void takesTheLineTypeWithoutCatalogAndSpecWithoutDefinitionAndQuotesPackParam() {
        long agreementId = newId();
        long line = newId();
        long typeId = newId();
        long material = newId();
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id) values (?, ?)", agreementId,
                SUPPLIER_ID);
        jdbc.update("insert into supplier_agreement_sku(agreement_sku_id, agreement_id, supplier_id, material_id, "
                + "commodity_type_id, texture) values (?, ?, ?, ?, ?, '45钢')", line, agreementId, SUPPLIER_ID,
                material, typeId);
        jdbc.update("insert into e_mdm_material(material_code) values (?)", material);
        // Removes any definition for the texture property name, so the spec has to be stored
        // without one.
        jdbc.update("delete from commodity_prop_def where prop_name = '材质'");
        CreatePASkuReqBO reqBO = req(agreementId, line, material, 1);
        reqBO.setPackParamLong("10\"寸");

        Long skuId = bean(CreatePASkuService.class).createPASku(reqBO).getSkuId();
        Map<String, Object> row = jdbc.queryForMap("select * from sku where sku_id = ?", skuId);
        assertEquals(typeId, row.get("commodity_type_id"));
        // Parsing pack_param as JSON and getting back the exact value shows that the quote was
        // escaped.
        assertEquals("10\"寸", JSON.parseObject((String) row.get("pack_param")).getString("packParamLong"));
        assertEquals("45钢", jdbc.queryForObject("select prop_value from sku_spec where sku_id = ? "
                + "and prop_name = '材质'", String.class, skuId));
    }

    @Test
    public void answersThreeDataNullWithoutAgreementLineOrMaterial() {
        // Fresh ids match no agreement, line or material rows, which yields this error code.
        expectBusinessError("RSP_CODE_THREE_DATA_NULL",
            () -> bean(CreatePASkuService.class).createPASku(req(newId(), newId(), newId(), 1)));
    }
}
