/*
 * Fetches one catalog record by its id, or the list of catalogs under a parent id.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.MdmCatalogPO;
import java.util.List;

public interface MdmCatalogMapper {

    MdmCatalogPO getCheckByCatalogId(Long catalogId);

    List<MdmCatalogPO> getCheckByParentCatalogId(Long parentCatalogId);
}
