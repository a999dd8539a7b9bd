/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.elreno.commodity.busi;

public interface QryWaitAgrSkuService {
}
