/*
 * Tests the query of an agreement's lines. It seeds one agreement with three lines: one material
 * line with two price formulas and a material description, and two non-material lines. It then
 * pages with size 2 and checks the producer name, the totals, the formulas and the description of
 * the first row. Setting qryType to 1 narrows the result to the material line alone.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;

import com.elreno.commodity.support.ContextTestSupport;
import com.gd.commodity.busi.QryAgrSkusByAgrIdService;
import com.gd.commodity.busi.bo.agreement.QryAgrSkusByAgrIdReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrSkusByAgrIdRspBO;
import com.gd.commodity.busi.vo.agreement.QryAgrSkusByAgrIdRspVO;
import org.junit.Test;

public class QryAgrSkusByAgrIdServiceImplTest extends ContextTestSupport {

    @Test
    public void answersLinesWithFormulasPagedAndMaterialLinesOnly() {
        long agreementId = newId();
        long lineId = newId();
        long material = newId();
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id, agreement_src, producer_name) "
                + "values (?, ?, 1, '某电厂')", agreementId, SUPPLIER_ID);
        jdbc.update("insert into e_mdm_material(material_code, long_desc) values (?, '螺栓 M8 镀锌')", material);
        String insert = "insert into supplier_agreement_sku(agreement_sku_id, agreement_id, supplier_id, material_id, "
                + "is_material_id) values (?, ?, ?, ?, ?)";
        // Only this line has is_material_id 1. Its material_id holds the material code as text,
        // which links it to the e_mdm_material row whose long_desc is asserted below.
        jdbc.update(insert, lineId, agreementId, SUPPLIER_ID, String.valueOf(material), 1);
        // These two non-material lines, one with a null material_id and one with a non-numeric
        // one, bring the agreement to three lines.
        jdbc.update(insert, newId(), agreementId, SUPPLIER_ID, null, 0);
        jdbc.update(insert, newId(), agreementId, SUPPLIER_ID, "X2", 0);
        // Both formulas share a name but have info types 1 and 2, and both sit on lineId, so that
        // line must return two formula entries.
        jdbc.update("insert into agr_adjust_price_formula(agreement_sku_id, supplier_id, agr_formula_name, "
                + "agr_formula_info_type) values (?, ?, '钢价', 1), (?, ?, '钢价', 2)",
                lineId, SUPPLIER_ID, lineId, SUPPLIER_ID);

        QryAgrSkusByAgrIdReqBO reqBO = new QryAgrSkusByAgrIdReqBO();
        reqBO.setAgreementId(agreementId);
        reqBO.setSupplierId(SUPPLIER_ID);
        reqBO.setPageSize(2);
        QryAgrSkusByAgrIdRspBO rsp = bean(QryAgrSkusByAgrIdService.class).qryAgrSkusByAgrId(reqBO);

        assertEquals("某电厂", rsp.getProducerName());
        // recordsTotal counts every line of the agreement (3), while the first page holds only
        // pageSize (2) rows.
        assertEquals(3, (int) rsp.getAgrSkus().getRecordsTotal());
        assertEquals(2, (int) rsp.getAgrSkus().getTotal());
        assertEquals(2, rsp.getAgrSkus().getRows().size());
        // Reading the formulas and description from row 0 assumes the service returns the material
        // line first.
        QryAgrSkusByAgrIdRspVO line = rsp.getAgrSkus().getRows().get(0);
        assertEquals(2, line.getAgrAdjustPriceFormulaInfos().size());
        assertEquals("螺栓 M8 镀锌", line.getLongDesc());

        // qryType 1：只有物料明细
        reqBO.setQryType(1);
        rsp = bean(QryAgrSkusByAgrIdService.class).qryAgrSkusByAgrId(reqBO);
        // Of the three lines only lineId has is_material_id 1, so the count drops from 3 to 1.
        assertEquals(1, (int) rsp.getAgrSkus().getRecordsTotal());
        assertEquals(lineId, (long) rsp.getAgrSkus().getRows().get(0).getAgreementSkuId());
    }
}
