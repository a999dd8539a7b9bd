/*
 * Adds nothing to QryOnShelvesApproveRspVO and carries exactly the parent's fields under its own
 * type.
 */
package com.quanovio.commodity.busi.vo;

public class QryRegainOnShelvesSkuRspVO extends QryOnShelvesApproveRspVO {
}
