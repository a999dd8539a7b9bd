/*
 * Supplies sku picture ids, inserts or deletes pictures in batches (deletes scoped to a supplier)
 * and lists a sku's pictures.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.SkuPic;
import java.util.List;

public interface SkuPicMapper {

    Long generateSkuPicSeq();

    int deleteSkuPicBatch(List<Long> skuPicIds, Long supplierId);

    int insertSkuPicBatch(List<SkuPic> skuPics);

    List<SkuPic> selectBySkuIdAndSupplierId(Long skuId, Long supplierId);
}
