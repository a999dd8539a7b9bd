/*
 * Looks up one SKU for a supplier and assembles a response from a joined SKU row, an optional
 * agreement row and an optional agreement-SKU row. Supplier and SKU IDs are checked first, then
 * the SKU row is read and its price fields converted with MoneyUtil, and each follow-up lookup
 * runs only when the SKU row carries that ID. All three mappers must be set through the setters
 * before qrySkuInfo is called. Every failure inside the lookup leaves as a BusinessException with
 * a response code.
 */
package com.elreno.commodity.busi.impl;

import com.elreno.commodity.busi.QrySkuInfoService;
import com.elreno.commodity.busi.bo.QrySkuInfoReqBO;
import com.elreno.commodity.busi.bo.QrySkuInfoRspBO;
import com.quanovio.commodity.busi.vo.QrySkuInfoRspVO;
import com.quanovio.commodity.dao.SkuMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.gd.commodity.po.SupplierAgreement;
import com.gd.commodity.po.SupplierAgreementSku;
import com.elreno.common.exception.BusinessException;
import com.elreno.common.util.MoneyUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class QrySkuInfoServiceImpl implements QrySkuInfoService {

	private static final Logger logger = LoggerFactory.getLogger(QrySkuInfoServiceImpl.class);

	/** 是否输出DEBUG日志 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	/**
	 * Mappers are injected through the setters below and are used only by qrySkuInfo.
	 */
	private SkuMapper skuMapper;
	private SupplierAgreementMapper supplierAgreementMapper;
	private SupplierAgreementSkuMapper supplierAgreementSkuMapper;

	public void setSkuMapper(SkuMapper skuMapper) {
		this.skuMapper = skuMapper;
	}

	public void setSupplierAgreementMapper(
			SupplierAgreementMapper supplierAgreementMapper) {
		this.supplierAgreementMapper = supplierAgreementMapper;
	}

	public void setSupplierAgreementSkuMapper(
			SupplierAgreementSkuMapper supplierAgreementSkuMapper) {
		this.supplierAgreementSkuMapper = supplierAgreementSkuMapper;
	}

	@Override
	public QrySkuInfoRspBO qrySkuInfo(QrySkuInfoReqBO qrySkuInfoReqBO) {
		// isDebugEnabled is read once when the instance is built, so a later log-level change does
		// not affect this check.
		if (isDebugEnabled) {
			logger.debug("查询商品信息业务服务入参：" + qrySkuInfoReqBO.toString());
		}
		
		// 空值校验
		if(null == qrySkuInfoReqBO.getSupplierId()){
			// These checks run before the try block, so their exceptions reach the caller directly
			// and are not logged as failures.
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL","查询商品信息业务服务铺货商ID[supplierId]不能为空");
		}
		if(null == qrySkuInfoReqBO.getSkuId()){
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL","查询商品信息业务服务SKUID[skuId]不能为空");
		}
		
		try {
			// The SKU ID is passed first and the supplier ID second; a null result is reported as
			// a missing SKU for that supplier.
			QrySkuInfoRspVO qrySkuInfoRspVO = skuMapper.selectSkuInfo(qrySkuInfoReqBO.getSkuId(), qrySkuInfoReqBO.getSupplierId()); 
			if(null == qrySkuInfoRspVO){
				// Thrown inside the try, so the catch rethrows it with its RSP_CODE_SKU_NOT_EXIST
				// code kept.
				throw new BusinessException("RSP_CODE_SKU_NOT_EXIST","查询商品信息业务服务铺货商["+qrySkuInfoReqBO.getSupplierId()+"]的商品["+qrySkuInfoReqBO.getSkuId()+"]不存在");
			}
			QrySkuInfoRspBO qrySkuInfoRspBO = new QrySkuInfoRspBO();
			qrySkuInfoRspBO.setSkuId(qrySkuInfoRspVO.getSkuId());
			qrySkuInfoRspBO.setSkuLocation(qrySkuInfoRspVO.getSkuLocation());
			qrySkuInfoRspBO.setSkuName(qrySkuInfoRspVO.getSkuName());
			// The view's skuStatus is exposed as skuState on the response.
			qrySkuInfoRspBO.setSkuState(qrySkuInfoRspVO.getSkuStatus());
			qrySkuInfoRspBO.setBrandName(qrySkuInfoRspVO.getBrandName());
			qrySkuInfoRspBO.setPreDeliverDay(qrySkuInfoRspVO.getPreDeliverDay());
			qrySkuInfoRspBO.setAgreementId(qrySkuInfoRspVO.getAgreementId());
			qrySkuInfoRspBO.setAgreementSkuId(qrySkuInfoRspVO.getAgreementSkuId());
			qrySkuInfoRspBO.setMeasureId(qrySkuInfoRspVO.getMeasureId());
			qrySkuInfoRspBO.setMeasureName(qrySkuInfoRspVO.getMeasureName());
			// Each price is converted only when present; a null price leaves the response field
			// unset rather than zero.
			if(null != qrySkuInfoRspVO.getMarketPrice()){
				qrySkuInfoRspBO.setMarketPrice(MoneyUtil.Long2BigDecimal(qrySkuInfoRspVO.getMarketPrice()));
			}
			if(null != qrySkuInfoRspVO.getAgreementPrice()){
				qrySkuInfoRspBO.setAgreementPrice(MoneyUtil.Long2BigDecimal(qrySkuInfoRspVO.getAgreementPrice()));
			}
			if(null != qrySkuInfoRspVO.getMemberPrice()){
				qrySkuInfoRspBO.setMemberPrice(MoneyUtil.Long2BigDecimal(qrySkuInfoRspVO.getMemberPrice()));
			}
			if(null != qrySkuInfoRspVO.getSalePrice()){
				qrySkuInfoRspBO.setSalePrice(MoneyUtil.Long2BigDecimal(qrySkuInfoRspVO.getSalePrice()));
			}
			// Login is inferred only from the presence of a user ID, for example userId 42 gives
			// true and null gives false.
			if(null != qrySkuInfoReqBO.getUserId()){
				qrySkuInfoRspBO.setIsLogin(true);
			}else{
				qrySkuInfoRspBO.setIsLogin(false);
			}
			
			// The agreement lookup also passes the request's supplier ID; if no row comes back,
			// the adjust-price fields stay unset and no error is raised.
			if(null != qrySkuInfoRspVO.getAgreementId()){
				// 协议ID不为空，查询协议表
				SupplierAgreement supplierAgreement = supplierAgreementMapper.selectById(qrySkuInfoRspVO.getAgreementId(), qrySkuInfoReqBO.getSupplierId());
				if(null != supplierAgreement){
					qrySkuInfoRspBO.setAdjustPrice(supplierAgreement.getAdjustPrice());
					qrySkuInfoRspBO.setAdjustPriceFormula(supplierAgreement.getAdjustPriceFormula());
				}
			}
			// Agreement-SKU details are filled only when both the ID is present and a row is found
			// for this supplier.
			if(null != qrySkuInfoRspVO.getAgreementSkuId()){
				// 协议商品ID不为空，查询协议商品表
				SupplierAgreementSku supplierAgreementSku = supplierAgreementSkuMapper.selectById(qrySkuInfoRspVO.getAgreementSkuId() ,qrySkuInfoReqBO.getSupplierId());
				if(null != supplierAgreementSku){
					qrySkuInfoRspBO.setMaterialId(supplierAgreementSku.getMaterialId());
					qrySkuInfoRspBO.setMaterialName(supplierAgreementSku.getMaterialName());
					qrySkuInfoRspBO.setModel(supplierAgreementSku.getModel());
					qrySkuInfoRspBO.setSpec(supplierAgreementSku.getSpec());
					qrySkuInfoRspBO.setFigure(supplierAgreementSku.getFigure());
					qrySkuInfoRspBO.setTexture(supplierAgreementSku.getTexture());
					qrySkuInfoRspBO.setManufacturer(supplierAgreementSku.getManufacturer());
					qrySkuInfoRspBO.setBuyNumber(supplierAgreementSku.getBuyNumber());
					if(null != supplierAgreementSku.getBuyPrice()){
						qrySkuInfoRspBO.setBuyPrice(MoneyUtil.Long2BigDecimal(supplierAgreementSku.getBuyPrice()));
					}
					if(null != supplierAgreementSku.getBuyPriceSum()){
						qrySkuInfoRspBO.setBuyPriceSum(MoneyUtil.Long2BigDecimal(supplierAgreementSku.getBuyPriceSum()));
					}
					
					// The markup rate is copied as stored, unlike the amount fields, which go
					// through MoneyUtil.
					qrySkuInfoRspBO.setMarkupRate(supplierAgreementSku.getMarkupRate());
					
					if(null != supplierAgreementSku.getSalePriceSum()){
						qrySkuInfoRspBO.setSalePriceSum(MoneyUtil.Long2BigDecimal(supplierAgreementSku.getSalePriceSum()));
					}
					
				}
			}
			
			return qrySkuInfoRspBO;
		} catch (Exception e) {
			// The exception is concatenated into the message, so only its toString is logged, not
			// its stack trace.
			logger.error("查询商品信息业务服务失败：" + e);
			String resultCode = "";
			// A BusinessException keeps its code, and an empty code becomes
			// RSP_CODE_BUSI_SERVICE_ERROR; the message is carried over in both cases.
			if (e instanceof BusinessException) {
				if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
					resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
				} else {
					resultCode = ((BusinessException) e).getMsgCode();
				}
				throw new BusinessException(resultCode, e.getMessage());
			}

			// Any other exception, such as a mapper failure, is replaced by a generic error and
			// its own message is dropped.
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "查询商品信息业务服务失败");
		}
	}
}
