/*
 * Adds nothing to QryOnShelvesApproveReqBO, so it inherits all the parent's filters and its page
 * defaults of 1 and 10.
 */
package com.quanovio.commodity.busi.bo;

public class QryRegainOnShelvesSkuReqBO extends QryOnShelvesApproveReqBO {
}
