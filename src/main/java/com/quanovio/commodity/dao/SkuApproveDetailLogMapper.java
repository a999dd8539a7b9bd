/*
 * Data-access interface whose one query takes a list of SKU ids and returns a list of Long values.
 */
package com.quanovio.commodity.dao;

import java.util.List;

public interface SkuApproveDetailLogMapper {

    List<Long> selectSkuApproveDetailLogBatBySkuId(List<Long> skuIds);
}
