/*
 * Tests saving agreement detail changes in two ways. The batch save soft-deletes earlier rows with
 * the same change code, resolves brands by name, scales prices, and fails with an exception on
 * unknown materials. The single upload returns failure in the response instead of throwing. Each
 * test starts from fresh ids held in instance fields, and count() counts rows for that agreement
 * only.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elreno.commodity.support.ContextTestSupport;
import com.gd.commodity.busi.AddAgrDetailChangeService;
import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeBO;
import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeReqBO;
import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeRspBO;
import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaChangeVO;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class AddAgrDetailChangeServiceImplTest extends ContextTestSupport {

    private final AddAgrDetailChangeService service = bean(AddAgrDetailChangeService.class);

    private final long agreementId = newId();

    private final long material = newId();

    /**
     * Builds a change line with change type 1 and the material check on. The brand name is tied to
     * agreementId, and the sale price 8.25 is expected in storage as 82500.
     */
    private static AddAgrDetailChangeBO line(long agreementId, String materialId) {
        AddAgrDetailChangeBO bo = new AddAgrDetailChangeBO();
        bo.setAgreementId(agreementId);
        bo.setSupplierId(SUPPLIER_ID);
        bo.setUserId(USER_ID);
        bo.setChangeCode("BC" + agreementId);
        bo.setChangeType(1);
        bo.setIsMaterialId(1);
        bo.setMaterialId(materialId);
        bo.setBrandName("品牌" + agreementId);
        bo.setSalePrice(new BigDecimal("8.25"));
        return bo;
    }

    /**
     * The where fragment is concatenated into the SQL after the agreement filter.
     */
    private int count(String where) {
        return jdbc.queryForObject("select count(*) from agreement_detail_change where agreement_id = ? and " + where,
                Integer.class, agreementId);
    }

    @Test
    public void savesBatchReplacingUploadedLines() {
        long formulaId = newId();
        jdbc.update("insert into e_mdm_material(material_code, long_desc) values (?, '螺栓 M8')", material);
        // The brand id equals agreementId, so the brand_id = agreement_id condition below proves
        // the brand was resolved by name.
        jdbc.update("insert into brand(brand_id, brand_name) values (?, ?)", agreementId, "品牌" + agreementId);
        jdbc.update("insert into adjust_price_formula(formula_id, formula_name) values (?, '铜价')", formulaId);
        jdbc.update("insert into adjust_price_formula_info(formula_id, formula_info_type) values (?, 1)", formulaId);
        // This earlier row shares the change code and is expected to be soft-deleted by the
        // upload-flagged batch save.
        jdbc.update("insert into agreement_detail_change(detail_change_id, agreement_id, supplier_id, change_code) "
                + "values (?, ?, ?, ?)", newId(), agreementId, SUPPLIER_ID, "BC" + agreementId);

        AddAgrDetailChangeBO first = line(agreementId, String.valueOf(material));
        AgrAdjustPriceFormulaChangeVO info = new AgrAdjustPriceFormulaChangeVO();
        info.setAgrFormulaInfoValue(new BigDecimal("2"));
        first.setAgrAdjustPriceFormulaChanges(Collections.singletonList(info));
        // The second line has no material, the material check off and an empty formula list.
        AddAgrDetailChangeBO second = line(agreementId, null);
        second.setIsMaterialId(0);
        second.setAgrAdjustPriceFormulaChanges(Collections.<AgrAdjustPriceFormulaChangeVO>emptyList());
        AddAgrDetailChangeReqBO reqBO = new AddAgrDetailChangeReqBO();
        reqBO.setUserId(USER_ID);
        reqBO.setUploadFlag(1);
        reqBO.setFormulaId(formulaId);
        reqBO.setAgrDeatailChangeList(Arrays.asList(first, second));
        assertTrue(service.addAgrDetailChange(reqBO).getSuccess());

        assertEquals(1, count("is_delete = 1"));
        assertEquals(2, count("is_delete = 0 and sale_price = 82500 and brand_id = agreement_id"));
        // The formula-change rows, in id order, hold the first line's value 2 stored as 20000
        // followed by two null values.
        assertEquals("20000,null,null", jdbc.queryForObject("select group_concat(ifnull(f.agr_formula_info_value, "
                + "'null') order by f.id) from agr_adjust_price_formula_change f join agreement_detail_change d "
                + "on d.detail_change_id = f.detail_change_id where d.agreement_id = ?", String.class, agreementId));

        String code = "RSP_CODE_BUSI_SERVICE_ERROR";
        reqBO.setAgrDeatailChangeList(Collections.singletonList(line(agreementId, material + "X")));
        // An unknown material code fails the whole call, and the message quotes the code.
        assertEquals("物料编码[" + material + "X]不存在", expectBusinessError(code, () -> service.addAgrDetailChange(reqBO)));
        long noDesc = newId();
        jdbc.update("insert into e_mdm_material(material_code) values (?)", noDesc);
        reqBO.setAgrDeatailChangeList(Collections.singletonList(line(agreementId, String.valueOf(noDesc))));
        assertEquals("物料编码[" + noDesc + "]不存在长描述", expectBusinessError(code, () -> service.addAgrDetailChange(reqBO)));
        // The failed calls left the two saved lines untouched.
        assertEquals(2, count("is_delete = 0"));
    }

    @Test
    public void uploadsOneLineOrAnswersWhy() {
        long parent = newId();
        long leaf = newId();
        // This material has no long description, yet the single upload below still succeeds,
        // unlike the batch save.
        jdbc.update("insert into e_mdm_material(material_code) values (?)", material);
        jdbc.update("insert into mdm_catalog(catalog_id, catalog_name, parent_catalog_id) values (?, '上级', null), "
                + "(?, '紧固件', ?)", parent, leaf, parent);

        AddAgrDetailChangeBO bo = line(agreementId, String.valueOf(material));
        bo.setCatalogId(leaf);
        assertTrue(service.addUploadAgrDetailChange(bo).getSuccess());
        // The catalog name is copied from the leaf catalog.
        assertEquals(1, count("catalog_name = '紧固件' and sale_price = 82500"));

        // The parent has a child, so it is not a leaf and the upload is refused.
        bo.setCatalogId(parent);
        AddAgrDetailChangeRspBO rsp = service.addUploadAgrDetailChange(bo);
        assertFalse(rsp.getSuccess());
        assertEquals("此物资分类不是末级分类", rsp.getResultMsg());
        bo.setMaterialId(material + "X");
        rsp = service.addUploadAgrDetailChange(bo);
        assertFalse(rsp.getSuccess());
        assertEquals("此物料编码[" + material + "X]不存在", rsp.getResultMsg());
        // Only the first, successful upload wrote a row.
        assertEquals(1, count("is_delete = 0"));
    }
}
