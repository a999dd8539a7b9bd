/*
 * Tests the query for agreement change lines. It seeds three change rows, two of them under the
 * queried change id, and checks unscaled prices and the material long description joined by code.
 * A change id of 0 returns every change row of the agreement.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elreno.common.bo.RspPageBO;
import com.elreno.commodity.support.ContextTestSupport;
import com.gd.commodity.busi.QryAgrAddChangeService;
import com.gd.commodity.busi.bo.agreement.QryAgrAddChangeReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrAddChangeRspBO;
import java.math.BigDecimal;
import org.junit.Test;

public class QryAgrAddChangeServiceImplTest extends ContextTestSupport {

    @Test
    public void answersChangeLinesWithPricesAndLongDesc() {
        long agreementId = newId();
        long changeId = newId();
        long material = newId();
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id, agreement_src) values (?, ?, 1)",
                agreementId, SUPPLIER_ID);
        jdbc.update("insert into e_mdm_material(material_code, long_desc) values (?, '螺栓 M8 镀锌')", material);
        String insert = "insert into agreement_detail_change(detail_change_id, change_id, agreement_id, supplier_id, "
                + "material_id, buy_price, sale_price_sum) values (?, ?, ?, ?, ?, 125000, 1000000)";
        jdbc.update(insert, newId(), changeId, agreementId, SUPPLIER_ID, String.valueOf(material));
        // A null material has no long description to join.
        jdbc.update(insert, newId(), changeId, agreementId, SUPPLIER_ID, null);
        // A different change id, so this row appears only in the query with change id 0.
        jdbc.update(insert, newId(), newId(), agreementId, SUPPLIER_ID, "X2");

        QryAgrAddChangeReqBO reqBO = new QryAgrAddChangeReqBO();
        reqBO.setAgreementId(agreementId);
        reqBO.setSupplierId(SUPPLIER_ID);
        reqBO.setChangeId(changeId);
        RspPageBO<QryAgrAddChangeRspBO> rsp = bean(QryAgrAddChangeService.class).qryAgrAddChange(reqBO);

        assertEquals(2, (int) rsp.getRecordsTotal());
        // Assumes the row with the material comes first.
        QryAgrAddChangeRspBO row = rsp.getRows().get(0);
        assertEquals(0, new BigDecimal("12.5").compareTo(row.getBuyPrice()));
        assertEquals(0, new BigDecimal("100").compareTo(row.getSalePriceSum()));
        assertEquals("螺栓 M8 镀锌", row.getLongDesc());
        assertNull(rsp.getRows().get(1).getLongDesc());

        // 变更ID为0：协议的全部变更明细
        reqBO.setChangeId(0L);
        // All three rows, including the one under the other change id.
        assertEquals(3, bean(QryAgrAddChangeService.class).qryAgrAddChange(reqBO).getRows().size());
    }
}
