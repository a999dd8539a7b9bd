/*
 * Finds one change log record by procInstId, supplierId and agreementId.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.SkuInfoChangeLog;

public interface SkuInfoChangeLogMapper {

    SkuInfoChangeLog queryByProcInstId(String procInstId, Long supplierId, Long agreementId);
}
