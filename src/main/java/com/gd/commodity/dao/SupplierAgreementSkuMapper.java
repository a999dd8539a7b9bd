/*
 * Data-access interface for agreement SKUs: ID generation, insert, two paged list queries
 * returning QryAgrSkusByAgrIdRspVO rows, a lookup by SKU and supplier, and a paged list by
 * agreement and supplier.
 */
package com.gd.commodity.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.gd.commodity.busi.bo.agreement.QryAgrSkusByAgrIdReqBO;
import com.gd.commodity.busi.vo.agreement.QryAgrSkusByAgrIdRspVO;
import com.gd.commodity.po.SupplierAgreementSku;
import java.util.List;
import java.util.Map;

public interface SupplierAgreementSkuMapper {

    /**
     * Returns a Long, the same type as SupplierAgreementSku.agreementSkuId, which insert reads
     * from its record.
     */
    Long generateSupplierAgreementSkuSeq();

    int insert(SupplierAgreementSku record);

    List<QryAgrSkusByAgrIdRspVO> selectAgrSkuByAgrAndSupId(Page<QryAgrSkusByAgrIdReqBO> page, QryAgrSkusByAgrIdReqBO record);

    List<QryAgrSkusByAgrIdRspVO> selectByAgrAndSupId(Page<QryAgrSkusByAgrIdReqBO> page, QryAgrSkusByAgrIdReqBO record);

    SupplierAgreementSku selectById(Long agreementSkuId, Long supplierId);

    /**
     * Pages with a raw Map, unlike the two typed-page queries above.
     */
    List<SupplierAgreementSku> selectWaitAgrSkuByIds(Page<Map<String, Object>> page, Long agreementId, Long supplierId);
}
