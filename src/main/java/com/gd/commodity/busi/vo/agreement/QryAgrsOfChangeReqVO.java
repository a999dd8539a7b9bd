/*
 * Holds one agreement ID; AgreementChangeMapper.qryAgrIdsByStatus returns lists of these, and
 * SupplierAgreementMapper.qryAgrsBySelectUpdateCondition accepts such a list.
 */
package com.gd.commodity.busi.vo.agreement;

public class QryAgrsOfChangeReqVO {

    private Long agreementId;

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }
}
