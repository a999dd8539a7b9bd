/*
 * Data-access interface for supplier agreements, offering a paged search and a single lookup keyed
 * by agreement and supplier.
 */
package com.gd.commodity.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.gd.commodity.busi.bo.agreement.QryAgrsOfChangeReqBO;
import com.gd.commodity.busi.vo.agreement.QryAgrsOfChangeReqVO;
import com.gd.commodity.po.SupplierAgreement;
import java.util.List;

public interface SupplierAgreementMapper {

    /**
     * Takes a page, a list of agreement ID holders of the type qryAgrIdsByStatus returns, the
     * request BO and an Integer status.
     */
    List<SupplierAgreement> qryAgrsBySelectUpdateCondition(Page<QryAgrsOfChangeReqBO> page, List<QryAgrsOfChangeReqVO> agrs, QryAgrsOfChangeReqBO record, Integer status);

    SupplierAgreement selectById(Long agreementId, Long supplierId);
}
