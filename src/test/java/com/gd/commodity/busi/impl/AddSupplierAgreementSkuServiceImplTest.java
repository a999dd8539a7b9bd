/*
 * Tests adding one supplier agreement line. The success case checks that brand, measure unit,
 * commodity type and catalog name are resolved from their tables, that the buy price is scaled,
 * and that formula info rows are copied with request values. It also checks that an unknown brand
 * gets a new id and an unchecked material need not exist. The failure case checks the markup,
 * material and catalog validations and that none of them writes a row.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elreno.commodity.support.ContextTestSupport;
import com.gd.commodity.busi.AddSupplierAgreementSkuService;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuReqBO;
import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaInfoVO;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class AddSupplierAgreementSkuServiceImplTest extends ContextTestSupport {

    private final AddSupplierAgreementSkuService service = bean(AddSupplierAgreementSkuService.class);

    /**
     * Builds a line with the material check on, markup 10 and buy price 12.5, which is expected in
     * storage as 125000.
     */
    private static SupplierAgreementSkuReqBO line(long agreementId, String materialId) {
        SupplierAgreementSkuReqBO reqBO = new SupplierAgreementSkuReqBO();
        reqBO.setUserId(USER_ID);
        reqBO.setSupplierId(SUPPLIER_ID);
        reqBO.setAgreementId(agreementId);
        reqBO.setMaterialId(materialId);
        reqBO.setIsMaterialId(1);
        reqBO.setMarkupRate(new BigDecimal("10"));
        reqBO.setBuyPrice(new BigDecimal("12.5"));
        return reqBO;
    }

    @Test
    public void addsLineWithBrandUnitTypeAndFormula() {
        long agreementId = newId();
        long material = newId();
        long catalogId = newId();
        long typeId = newId();
        long brandId = newId();
        long measureId = newId();
        long formulaId = newId();
        // The material's catalog maps to typeId through commodity_type, and mdm_catalog supplies
        // the catalog name copied into the line.
        jdbc.update("insert into e_mdm_material(material_code, catalog_id, long_desc) values (?, ?, '螺栓 M8')",
                material, catalogId);
        jdbc.update("insert into commodity_type(commodity_type_id, catalog_id) values (?, ?)", typeId, catalogId);
        jdbc.update("insert into mdm_catalog(catalog_id, catalog_name) values (?, '紧固件')", catalogId);
        // Names carry the id as a suffix, so the name lookups hit exactly these rows.
        jdbc.update("insert into brand(brand_id, brand_name) values (?, ?)", brandId, "品牌" + brandId);
        jdbc.update("insert into commodity_measure(measure_id, measure_name) values (?, ?)", measureId, "个" + measureId);
        jdbc.update("insert into adjust_price_formula(formula_id, formula_name, formula_value) values (?, '钢价', 'A*B')",
                formulaId);
        // The formula has two info rows, of types 1 and 2.
        jdbc.update("insert into adjust_price_formula_info(formula_id, formula_info_type, formula_info_desc) "
                + "values (?, 1, '基价'), (?, 2, '不复制')", formulaId, formulaId);

        SupplierAgreementSkuReqBO reqBO = line(agreementId, String.valueOf(material));
        reqBO.setCatalogId(catalogId);
        reqBO.setBrandName("品牌" + brandId);
        reqBO.setMeasureName("个" + measureId);
        reqBO.setFormulaId(formulaId);
        AgrAdjustPriceFormulaInfoVO info = new AgrAdjustPriceFormulaInfoVO();
        // The request gives a value only for type 2.
        info.setAgrFormulaInfoType((byte) 2);
        info.setAgrFormulaInfoValue(new BigDecimal("1.5"));
        reqBO.setAgrAdjustPriceFormulaInfos(Collections.singletonList(info));
        assertTrue(service.addSupplierAgreementSku(reqBO).getIsSuccess());

        Map<String, Object> row = jdbc.queryForMap("select * from supplier_agreement_sku where agreement_id = ?",
                agreementId);
        assertEquals(brandId, row.get("brand_id"));
        assertEquals(measureId, row.get("measure_id"));
        assertEquals(typeId, row.get("commodity_type_id"));
        assertEquals("紧固件", row.get("catalog_name"));
        assertEquals(125000L, row.get("buy_price"));
        // Rows in id order are type 2 with 1.5 stored as 15000, then type 1 with a null value,
        // each carrying the formula name.
        assertEquals("钢价:2:15000,钢价:1:null", jdbc.queryForObject("select group_concat(concat_ws(':', "
                + "agr_formula_name, agr_formula_info_type, ifnull(agr_formula_info_value, 'null')) order by id) "
                + "from agr_adjust_price_formula where agreement_sku_id = ?", String.class, row.get("agreement_sku_id")));

        // 品牌不存在：新的品牌ID（并发出品牌新增消息）；不校验物料时物料可不存在
        SupplierAgreementSkuReqBO newBrand = line(agreementId, "X" + material);
        // With the material check off, a code with no material row is accepted.
        newBrand.setIsMaterialId(0);
        newBrand.setBrandName("新品牌" + brandId);
        assertTrue(service.addSupplierAgreementSku(newBrand).getIsSuccess());
        Long newBrandId = jdbc.queryForObject("select brand_id from supplier_agreement_sku where agreement_id = ? "
                + "and material_id = ?", Long.class, agreementId, "X" + material);
        assertNotNull(newBrandId);
        // An unknown brand name is given a new brand id, different from the existing one.
        assertNotEquals(brandId, newBrandId.longValue());
    }

    @Test
    public void checksMarkupMaterialAndCatalog() {
        long material = newId();
        long noDesc = newId();
        long parent = newId();
        long leaf = newId();
        jdbc.update("insert into e_mdm_material(material_code, long_desc) values (?, '长描述'), (?, null)",
                material, noDesc);
        jdbc.update("insert into mdm_catalog(catalog_id, catalog_name, parent_catalog_id) values (?, '上级', null), "
                + "(?, '下级', ?)", parent, leaf, parent);
        long agreementId = newId();
        String code = "RSP_CODE_BUSI_SERVICE_ERROR";

        SupplierAgreementSkuReqBO rate = line(agreementId, String.valueOf(material));
        // The message says the rate cannot exceed 1000, yet 1000 itself is refused.
        rate.setMarkupRate(new BigDecimal("1000"));
        assertEquals("加价比率不能超过1000", expectBusinessError(code, () -> service.addSupplierAgreementSku(rate)));
        // An unknown code and a code without a long description fail with different messages.
        assertEquals("此物料编码不存在", expectBusinessError(code,
                () -> service.addSupplierAgreementSku(line(agreementId, material + "X"))));
        assertEquals("此物料编码不存在长描述", expectBusinessError(code,
                () -> service.addSupplierAgreementSku(line(agreementId, String.valueOf(noDesc)))));
        SupplierAgreementSkuReqBO catalog = line(agreementId, String.valueOf(material));
        // A fresh id matches no catalog.
        catalog.setCatalogId(newId());
        assertEquals("此物资分类不存在", expectBusinessError(code, () -> service.addSupplierAgreementSku(catalog)));
        catalog.setCatalogId(parent);
        assertEquals("此物资分类不是末级分类", expectBusinessError(code, () -> service.addSupplierAgreementSku(catalog)));
        // No failed call wrote a line for this agreement.
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from supplier_agreement_sku where agreement_id = ?",
                Integer.class, agreementId));
    }
}
