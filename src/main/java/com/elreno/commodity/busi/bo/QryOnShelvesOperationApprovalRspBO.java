/*
 * Adds nothing, so these rows are exactly the on-shelves approval rows.
 */
package com.elreno.commodity.busi.bo;

public class QryOnShelvesOperationApprovalRspBO extends QryOnShelvesApproveRspBO {
}
