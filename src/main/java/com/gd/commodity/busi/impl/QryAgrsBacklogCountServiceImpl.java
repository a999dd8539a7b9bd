/*
 * Counts the agreements waiting on the requesting user. It builds a change-query request with type
 * 0 and agreement source 0, then fetches agreement-change records by status. Only when some exist
 * does it run the paged agreement query, and it then reads that page's total count. The count is
 * the only result returned, and failures inside the query step become a BusinessException.
 */
package com.gd.commodity.busi.impl;

import com.elreno.common.bo.ReqInfoBO;
import com.elreno.common.exception.BusinessException;
import com.elreno.feature.orm.mybatis.Page;
import com.gd.commodity.busi.QryAgrsBacklogCountService;
import com.gd.commodity.busi.bo.agreement.AgreementBacklogRspBO;
import com.gd.commodity.busi.bo.agreement.QryAgrsOfChangeReqBO;
import com.gd.commodity.busi.vo.agreement.QryAgrsOfChangeReqVO;
import com.gd.commodity.dao.AgreementChangeMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QryAgrsBacklogCountServiceImpl implements QryAgrsBacklogCountService {
    private  final static Logger logger = LoggerFactory.getLogger(QryAgrsBacklogCountServiceImpl.class);
    private final boolean isDebugEnabled = logger.isDebugEnabled();
    private SupplierAgreementMapper supplierAgreementMapper;
    private AgreementChangeMapper agreementChangeMapper;

    public void setSupplierAgreementMapper(
            SupplierAgreementMapper supplierAgreementMapper) {
        this.supplierAgreementMapper = supplierAgreementMapper;
    }

    public void setAgreementChangeMapper(AgreementChangeMapper agreementChangeMapper) {
        this.agreementChangeMapper = agreementChangeMapper;
    }

    public AgreementBacklogRspBO queryAgreementBacklogCount(ReqInfoBO reqInfoBO) {
        QryAgrsOfChangeReqBO qryAgrsOfChangeReqBO = new QryAgrsOfChangeReqBO();
        // Type and source are fixed at 0 here; the user ID is the only value taken from the
        // caller.
        qryAgrsOfChangeReqBO.setType((byte)0);
        qryAgrsOfChangeReqBO.setAgreementSrc((byte)0);
        qryAgrsOfChangeReqBO.setUserId(reqInfoBO.getUserId());
        //入参记录日志
        if(isDebugEnabled){
            logger.debug("会员中心待办数量入参:"+qryAgrsOfChangeReqBO.toString());
        }

        AgreementBacklogRspBO agreementBacklogRspBO = new AgreementBacklogRspBO();
        // Page number and size are the defaults of the freshly built request, since neither is set
        // above. The page is created outside the try, so a failure here is not converted to a
        // BusinessException.
        Page<QryAgrsOfChangeReqBO> page = new Page<QryAgrsOfChangeReqBO>(qryAgrsOfChangeReqBO.getPageNo(), qryAgrsOfChangeReqBO.getPageSize());// 分页对象
        try {
            List<QryAgrsOfChangeReqVO> qryAgrsOfChangeReqVOs = agreementChangeMapper.qryAgrIdsByStatus(qryAgrsOfChangeReqBO);
            if(qryAgrsOfChangeReqVOs.size() != 0){
                // The returned rows are discarded; only the total the page holds afterwards is
                // used. When there are no change records, this call is skipped and the count stays
                // at the page's initial value.
                supplierAgreementMapper.qryAgrsBySelectUpdateCondition(page,qryAgrsOfChangeReqVOs,qryAgrsOfChangeReqBO,0);
            }
            agreementBacklogRspBO.setBacklogCount(page.getTotalCount());
            return agreementBacklogRspBO;           
        }catch (Exception e) {
            // The cause is logged only by its string form, and the caller gets a fixed error code
            // and message.
            logger.error("查询会员中心待办数量服务失败"+e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "查询会员中心待办数量服务失败");
        }

    }
}
