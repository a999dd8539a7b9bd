/*
 * Checks that a user's backlog count covers only agreements with source 0 and status 0 that have
 * changes in status 0 created by that user. Each seeded agreement gets two identical changes, so
 * the expected 11 shows that agreements, not changes, are counted.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;

import com.elreno.common.bo.ReqInfoBO;
import com.elreno.commodity.support.ContextTestSupport;
import com.gd.commodity.busi.QryAgrsBacklogCountService;
import org.junit.Test;

public class QryAgrsBacklogCountServiceImplTest extends ContextTestSupport {

    private static int count(long userId) {
        ReqInfoBO reqInfoBO = new ReqInfoBO();
        reqInfoBO.setUserId(userId);
        return bean(QryAgrsBacklogCountService.class).queryAgreementBacklogCount(reqInfoBO).getBacklogCount();
    }

    /** 协议（来源、状态）及一条该用户发起的变更（变更状态） */
    private static void agreementWithChange(long userId, int src, int status, int changeStatus) {
        // Each agreement gets two change rows with the same status and creator, so counting change
        // rows instead of agreements would double the result.
        long agreementId = newId();
        jdbc.update("insert into supplier_agreement(agreement_id, supplier_id, agreement_src, agreement_status) "
                + "values (?, ?, ?, ?)", agreementId, SUPPLIER_ID, src, status);
        jdbc.update("insert into agreement_change(change_id, agreement_id, change_status, create_login_id) "
                + "values (?, ?, ?, ?), (?, ?, ?, ?)", newId(), agreementId, changeStatus, userId,
                newId(), agreementId, changeStatus, userId);
    }

    @Test
    public void countsAgreementsWaitingOnUser() {
        long userId = newId();
        assertEquals(0, count(userId));
        // Eleven matching agreements give 22 change rows, but the count must be 11.
        for (int i = 0; i < 11; i++) {
            agreementWithChange(userId, 0, 0, 0);
        }
        // Each of these four differs from a match in one value only: source 1, agreement status 1,
        // change status 1, or a change by another user. None of them may be counted.
        agreementWithChange(userId, 1, 0, 0);
        agreementWithChange(userId, 0, 1, 0);
        agreementWithChange(userId, 0, 0, 1);
        agreementWithChange(newId(), 0, 0, 0);
        assertEquals(11, count(userId));
    }
}
