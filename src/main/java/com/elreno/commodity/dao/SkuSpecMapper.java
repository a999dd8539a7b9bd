/*
 * Supplies sku spec ids to GenerateSeqServiceImpl and inserts spec records in batches.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.SkuSpec;
import java.util.List;

public interface SkuSpecMapper {

    Long generateSkuSpecSeq();

    int insertSkuSpecBatch(List<SkuSpec> skuSpecs);
}
