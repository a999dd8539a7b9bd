/*
 * Adds nothing to QryOnShelvesApproveRspBO, so code typed to the parent, such as the test's
 * skuIdsOf, reads it unchanged.
 */
package com.elreno.commodity.busi.bo;

public class QryOffShelvesApproveRspBO extends QryOnShelvesApproveRspBO {
}
