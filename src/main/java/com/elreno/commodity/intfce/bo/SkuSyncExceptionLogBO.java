/*
 * Adds no members; it reuses SkuSyncExceptionLog's fields and accessors as they are.
 */
package com.elreno.commodity.intfce.bo;

import com.elreno.commodity.po.SkuSyncExceptionLog;

public class SkuSyncExceptionLogBO extends SkuSyncExceptionLog {
}
