/*
 * Returns one page of agreement detail-change rows for an agreement and supplier, either for a
 * single change when a change ID is given or for every change otherwise. Each stored row is copied
 * into a response object, and its four price fields are converted from Long to BigDecimal while
 * the distinct material IDs of the rows are gathered. When the owning agreement has source 1,
 * those IDs drive one bulk material lookup that fills each row's long description. Paging totals
 * are read from the Page object handed to the detail query, and any failure reaches the caller as
 * a BusinessException.
 */
package com.gd.commodity.busi.impl;

import com.elreno.commodity.dao.EMdmMaterialMapper;
import com.elreno.commodity.po.CommodityTypePO;
import com.elreno.commodity.po.EMdmMaterial;
import com.elreno.common.bo.RspPageBO;
import com.elreno.common.exception.BusinessException;
import com.elreno.common.util.MoneyUtil;
import com.elreno.feature.orm.mybatis.Page;
import com.gd.commodity.busi.QryAgrAddChangeService;
import com.gd.commodity.busi.bo.agreement.QryAgrAddChangeReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrAddChangeRspBO;
import com.gd.commodity.dao.AgreementDetailChangeMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.po.AgreementDetailChange;
import com.gd.commodity.po.SupplierAgreement;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class QryAgrAddChangeServiceImpl implements QryAgrAddChangeService {
	private final static Logger logger = LoggerFactory.getLogger(QryAgrAddChangeServiceImpl.class);
	/**
	 * Captured once when the instance is built, so later changes to the logger level do not change
	 * whether requests are logged here.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();
	private AgreementDetailChangeMapper agreementDetailChangeMapper;
	private SupplierAgreementMapper supplierAgreementMapper;
	private EMdmMaterialMapper eMdmMaterialMapper;

	public void seteMdmMaterialMapper(EMdmMaterialMapper eMdmMaterialMapper) {
		this.eMdmMaterialMapper = eMdmMaterialMapper;
	}

	public void setAgreementDetailChangeMapper(
			AgreementDetailChangeMapper agreementDetailChangeMapper) {
		this.agreementDetailChangeMapper = agreementDetailChangeMapper;
	}

	public void setSupplierAgreementMapper(
			SupplierAgreementMapper supplierAgreementMapper) {
		this.supplierAgreementMapper = supplierAgreementMapper;
	}  

	public RspPageBO<QryAgrAddChangeRspBO> qryAgrAddChange(
			QryAgrAddChangeReqBO qryAgrAddChangeReqBO) {
		if(isDebugEnabled){
			logger.debug("查询协议变更补充申请详情业务服务："+qryAgrAddChangeReqBO.toString());
		}
		//构造返回对象
		RspPageBO<QryAgrAddChangeRspBO> rspPageBO = new RspPageBO<QryAgrAddChangeRspBO>();
		try {
			// The agreement is read first because its source value later decides whether material
			// long descriptions are looked up.
			SupplierAgreement supplierAgreement = supplierAgreementMapper.selectById(qryAgrAddChangeReqBO.getAgreementId(),qryAgrAddChangeReqBO.getSupplierId());
			// Only the page number comes from the request; the page size is fixed at 10000.
			Page<CommodityTypePO> page = new Page<CommodityTypePO>(qryAgrAddChangeReqBO.getPageNo(), 10000);     
			List<AgreementDetailChange> agreementDetailChanges = new ArrayList<AgreementDetailChange>();
			// A change ID of 0 means no specific change, so the query then covers all change rows
			// of the agreement and supplier.
			if(qryAgrAddChangeReqBO.getChangeId() != 0){
				agreementDetailChanges = agreementDetailChangeMapper.selectByAgrId(qryAgrAddChangeReqBO.getChangeId(),qryAgrAddChangeReqBO.getAgreementId(),qryAgrAddChangeReqBO.getSupplierId(),page);
			}else{
				agreementDetailChanges = agreementDetailChangeMapper.selectByAgrIdAndSupplierId(qryAgrAddChangeReqBO.getAgreementId(),
						qryAgrAddChangeReqBO.getSupplierId(),page);
			}

			List<QryAgrAddChangeRspBO> rows = new ArrayList<QryAgrAddChangeRspBO>();
			List<String> materialIds = new ArrayList<String>();
			for(int i = 0; i < agreementDetailChanges.size(); i++){
				QryAgrAddChangeRspBO qryAgrAddChangeRspBO = new QryAgrAddChangeRspBO();
				// Spring copies only properties whose types are assignable, so the Long price
				// amounts are set explicitly below as BigDecimal values.
				BeanUtils.copyProperties(agreementDetailChanges.get(i), qryAgrAddChangeRspBO);
				qryAgrAddChangeRspBO.setBuyPrice(MoneyUtil.Long2BigDecimal(agreementDetailChanges.get(i).getBuyPrice()));
				qryAgrAddChangeRspBO.setBuyPriceSum(MoneyUtil.Long2BigDecimal(agreementDetailChanges.get(i).getBuyPriceSum()));
				qryAgrAddChangeRspBO.setSalePrice(MoneyUtil.Long2BigDecimal(agreementDetailChanges.get(i).getSalePrice()));
				qryAgrAddChangeRspBO.setSalePriceSum(MoneyUtil.Long2BigDecimal(agreementDetailChanges.get(i).getSalePriceSum()));
				rows.add(qryAgrAddChangeRspBO);
				// Keeps each non-blank material ID once, in first-seen order; for example, rows
				// with IDs A, blank, A, B give [A, B], so the bulk lookup gets no duplicates.
				if(StringUtils.isNotBlank(agreementDetailChanges.get(i).getMaterialId()) && !materialIds.contains(agreementDetailChanges.get(i).getMaterialId())){
					materialIds.add(agreementDetailChanges.get(i).getMaterialId());
				}
			}
			// for agreements of source 1, fill in the long description from the material master data
			if(supplierAgreement.getAgreementSrc() != null && supplierAgreement.getAgreementSrc() ==1 && materialIds != null && materialIds.size() > 0){
				List<EMdmMaterial> eMdmMaterialList = eMdmMaterialMapper.selectByCodeList(materialIds);
				for (QryAgrAddChangeRspBO qryAgrAddChangeRspBO : rows) {
					for (EMdmMaterial eMdmMaterial : eMdmMaterialList) {
						// Material codes are compared by their string form; the break keeps the
						// first matching material, and rows with no match keep their long
						// description unchanged.
						if(eMdmMaterial.getMaterialCode().toString().equals(qryAgrAddChangeRspBO.getMaterialId())){
							qryAgrAddChangeRspBO.setLongDesc(eMdmMaterial.getLongDesc());
							break;
						}
					}
				}
			}
			rspPageBO.setRows(rows);//返回对象    
			// Read only after the detail query, because that query received this page object; both
			// totals are based on the 10000-row page size.
			rspPageBO.setRecordsTotal(page.getTotalCount());
			rspPageBO.setTotal(page.getTotalPages());
			return rspPageBO;//返回对象
		} catch (Exception e) {
			// The cause is logged only by its string form; callers see the fixed service error
			// code and message.
			logger.error("查询协议变更补充申请详情业务服务"+e);
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "查询协议变更补充申请详情业务服务出错");
		}
	}
}
