/*
 * Data-access interface that lists agreement IDs for a change query; its result type matches the
 * agrs argument of SupplierAgreementMapper.qryAgrsBySelectUpdateCondition.
 */
package com.gd.commodity.dao;

import com.gd.commodity.busi.bo.agreement.QryAgrsOfChangeReqBO;
import com.gd.commodity.busi.vo.agreement.QryAgrsOfChangeReqVO;
import java.util.List;

public interface AgreementChangeMapper {

    List<QryAgrsOfChangeReqVO> qryAgrIdsByStatus(QryAgrsOfChangeReqBO record);
}
