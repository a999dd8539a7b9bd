/*
 * Takes the caller's request info and returns an agreement backlog count response.
 */
package com.gd.commodity.busi;

import com.elreno.common.bo.ReqInfoBO;
import com.gd.commodity.busi.bo.agreement.AgreementBacklogRspBO;

public interface QryAgrsBacklogCountService {

    AgreementBacklogRspBO queryAgreementBacklogCount(ReqInfoBO reqInfoBO);
}
