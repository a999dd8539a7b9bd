/*
 * Finds one off-shelve log record by procInstId, supplierId and agreementId.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.SkuOffShelveLog;

public interface SkuOffShelveLogMapper {

    SkuOffShelveLog selectByProcInstId(String procInstId, Long supplierId, Long agreementId);
}
