/*
 * Returns an agreement's SKU lines for a supplier as a page, together with dispatch and producer
 * fields taken from the agreement itself. The request's query type picks one of two SKU queries.
 * Both branches then attach each SKU's adjust-price formulas through a separate query per SKU and
 * gather distinct material IDs. For agreements of source 1, those IDs feed one bulk material
 * lookup that sets each SKU's long description. When no agreement matches, a response without SKU
 * or agreement data is returned, and any failure is rethrown as a BusinessException.
 */
package com.gd.commodity.busi.impl;

import com.elreno.commodity.dao.EMdmMaterialMapper;
import com.elreno.commodity.po.EMdmMaterial;
import com.elreno.common.bo.RspPageBO;
import com.elreno.common.exception.BusinessException;
import com.elreno.feature.orm.mybatis.Page;
import com.gd.commodity.busi.QryAgrSkusByAgrIdService;
import com.gd.commodity.busi.bo.agreement.QryAgrSkusByAgrIdReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrSkusByAgrIdRspBO;
import com.gd.commodity.busi.vo.agreement.QryAgrAdjustPriceFormulaInfoVO;
import com.gd.commodity.busi.vo.agreement.QryAgrSkusByAgrIdRspVO;
import com.gd.commodity.dao.AgrAdjustPriceFormulaMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.gd.commodity.po.SupplierAgreement;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QryAgrSkusByAgrIdServiceImpl implements QryAgrSkusByAgrIdService {
	private final static Logger logger = LoggerFactory.getLogger(QryAgrSkusByAgrIdServiceImpl.class);
	/**
	 * Read once at construction, so a later logger level change has no effect on this instance.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();
	private SupplierAgreementMapper supplierAgreementMapper;
	private SupplierAgreementSkuMapper supplierAgreementSkuMapper;
	private AgrAdjustPriceFormulaMapper agrAdjustPriceFormulaMapper;
	private EMdmMaterialMapper eMdmMaterialMapper;

	public void seteMdmMaterialMapper(EMdmMaterialMapper eMdmMaterialMapper) {
		this.eMdmMaterialMapper = eMdmMaterialMapper;
	}

	public void setAgrAdjustPriceFormulaMapper(
			AgrAdjustPriceFormulaMapper agrAdjustPriceFormulaMapper) {
		this.agrAdjustPriceFormulaMapper = agrAdjustPriceFormulaMapper;
	}

	public void setSupplierAgreementMapper(
			SupplierAgreementMapper supplierAgreementMapper) {
		this.supplierAgreementMapper = supplierAgreementMapper;
	}

	public void setSupplierAgreementSkuMapper(
			SupplierAgreementSkuMapper supplierAgreementSkuMapper) {
		this.supplierAgreementSkuMapper = supplierAgreementSkuMapper;
	}

	public QryAgrSkusByAgrIdRspBO qryAgrSkusByAgrId(
			QryAgrSkusByAgrIdReqBO qryAgrSkusByAgrIdReqBO) {
		if(isDebugEnabled){
			logger.debug("根据协议ID查询明细列表业务服务入参："+qryAgrSkusByAgrIdReqBO.toString());
		}
		try {
			// A null agreement skips all SKU work, and the returned response never gets its
			// agrSkus or agreement fields set.
			SupplierAgreement supplierAgreement = supplierAgreementMapper.selectById(qryAgrSkusByAgrIdReqBO.getAgreementId(),qryAgrSkusByAgrIdReqBO.getSupplierId());
			QryAgrSkusByAgrIdRspBO qryAgrSkusByAgrIdRspBO = new QryAgrSkusByAgrIdRspBO();
			if(null != supplierAgreement){

				RspPageBO<QryAgrSkusByAgrIdRspVO> rspPageBO = new RspPageBO<QryAgrSkusByAgrIdRspVO>();//返回对象
				// Page number and size both come from the request; the SKU query receives this
				// page, and its totals are read only afterwards.
				Page<QryAgrSkusByAgrIdReqBO> page = new Page<QryAgrSkusByAgrIdReqBO>(qryAgrSkusByAgrIdReqBO.getPageNo(), qryAgrSkusByAgrIdReqBO.getPageSize());//分页对象
				
				List<String> materialIds = new ArrayList<String>();
				
				List<QryAgrSkusByAgrIdRspVO> supplierAgreementSkus = new ArrayList<QryAgrSkusByAgrIdRspVO>();
				// Only a query type of exactly 1 selects the alternative SKU query; null or any
				// other value uses the default query.
				if(qryAgrSkusByAgrIdReqBO.getQryType() != null && qryAgrSkusByAgrIdReqBO.getQryType() == 1){
					supplierAgreementSkus = supplierAgreementSkuMapper.selectAgrSkuByAgrAndSupId(page,qryAgrSkusByAgrIdReqBO);

					for (QryAgrSkusByAgrIdRspVO qryAgrSkusByAgrIdRspVO : supplierAgreementSkus) {
						// One formula query runs per SKU, so a page of N SKUs costs N extra
						// queries, and the returned list replaces the row's formulas.
						List<QryAgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos = getAgrAdjustPriceFormulaInfos(qryAgrSkusByAgrIdRspVO.getAgreementSkuId(),qryAgrSkusByAgrIdRspVO.getSupplierId());
						qryAgrSkusByAgrIdRspVO.setAgrAdjustPriceFormulaInfos(agrAdjustPriceFormulaInfos);
						// Blank IDs are skipped and each ID is kept once, in first-seen order, so
						// the material lookup receives no duplicates.
						if(StringUtils.isNotBlank(qryAgrSkusByAgrIdRspVO.getMaterialId()) && !materialIds.contains(qryAgrSkusByAgrIdRspVO.getMaterialId())){
							materialIds.add(qryAgrSkusByAgrIdRspVO.getMaterialId());
						}
					}

				}else{
					supplierAgreementSkus = supplierAgreementSkuMapper.selectByAgrAndSupId(page,qryAgrSkusByAgrIdReqBO);

					for (QryAgrSkusByAgrIdRspVO qryAgrSkusByAgrIdRspVO : supplierAgreementSkus) {
						List<QryAgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos = getAgrAdjustPriceFormulaInfos(qryAgrSkusByAgrIdRspVO.getAgreementSkuId(),qryAgrSkusByAgrIdRspVO.getSupplierId());
						qryAgrSkusByAgrIdRspVO.setAgrAdjustPriceFormulaInfos(agrAdjustPriceFormulaInfos);
						if(StringUtils.isNotBlank(qryAgrSkusByAgrIdRspVO.getMaterialId()) && !materialIds.contains(qryAgrSkusByAgrIdRspVO.getMaterialId())){
							materialIds.add(qryAgrSkusByAgrIdRspVO.getMaterialId());
						}
					}

				}
				
				// for agreements of source 1, fill in the long description from the material master data
				if(supplierAgreement.getAgreementSrc() != null && supplierAgreement.getAgreementSrc() ==1 && materialIds != null && materialIds.size() > 0){
					List<EMdmMaterial> eMdmMaterialList = eMdmMaterialMapper.selectByCodeList(materialIds);
					for (QryAgrSkusByAgrIdRspVO qryAgrSkusByAgrIdRspVO : supplierAgreementSkus) {
						for (EMdmMaterial eMdmMaterial : eMdmMaterialList) {
							// Compares the material code's string form with the SKU's material ID;
							// the break keeps the first match, and SKUs without a match keep their
							// existing long description.
							if(eMdmMaterial.getMaterialCode().toString().equals(qryAgrSkusByAgrIdRspVO.getMaterialId())){
								qryAgrSkusByAgrIdRspVO.setLongDesc(eMdmMaterial.getLongDesc());
								break;
							}
						}
					}
				}
				
				rspPageBO.setRecordsTotal(page.getTotalCount());
				rspPageBO.setTotal(page.getTotalPages());
				// The page number echoes the request instead of being read back from the page
				// object.
				rspPageBO.setPageNo(qryAgrSkusByAgrIdReqBO.getPageNo());    
				rspPageBO.setRows(supplierAgreementSkus);

				// These four fields come from the agreement row, not from the SKUs, so they are
				// the same on every page.
				qryAgrSkusByAgrIdRspBO.setIsDispatch(supplierAgreement.getIsDispatch());
				qryAgrSkusByAgrIdRspBO.setProducerId(supplierAgreement.getProducerId());
				qryAgrSkusByAgrIdRspBO.setSupplierId(supplierAgreement.getSupplierId());
				qryAgrSkusByAgrIdRspBO.setProducerName(supplierAgreement.getProducerName());
				qryAgrSkusByAgrIdRspBO.setAgrSkus(rspPageBO);
			}
			return qryAgrSkusByAgrIdRspBO;
		} catch (Exception e) {
			// Only the cause's string form is logged; the rethrown BusinessException carries a
			// fixed code and message.
			logger.error("根据协议ID查询明细列表业务服务失败"+e);
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "根据协议ID查询明细列表业务服务失败");
		}
	}

	/**
	 * Wraps any mapper failure in a checked Exception that carries the cause's string form; the
	 * caller's catch then turns it into the generic BusinessException.
	 */
	private List<QryAgrAdjustPriceFormulaInfoVO> getAgrAdjustPriceFormulaInfos(Long agrSkuId,Long supplierId)throws Exception{
		try {
			return agrAdjustPriceFormulaMapper.selectByAgrSkuIdAndSupId2(agrSkuId,supplierId);
		} catch (Exception e) {
			logger.error("根据协议明细ID查询调价公式失败"+e);
			throw new Exception("根据协议明细ID查询调价公式失败"+e);
		}
	}

}
