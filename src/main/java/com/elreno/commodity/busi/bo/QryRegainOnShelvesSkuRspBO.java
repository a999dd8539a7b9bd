/*
 * Adds nothing to QryOnShelvesApproveRspBO and carries exactly the parent's fields under its own
 * type.
 */
package com.elreno.commodity.busi.bo;

public class QryRegainOnShelvesSkuRspBO extends QryOnShelvesApproveRspBO {
}
