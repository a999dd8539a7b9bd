/*
 * Finds one recove on-shelve log record by procInstId, supplierId and agreementId.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.SkuRecoveOnShelveLog;

public interface SkuRecoveOnShelveLogMapper {

    SkuRecoveOnShelveLog queryByProcInstId(String procInstId, Long supplierId, Long agreementId);
}
