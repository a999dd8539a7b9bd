/*
 * Validates one supplier agreement detail line, stores it, and can attach a price-adjustment
 * formula to it. addSupplierAgreementSku checks the user id, markup rate, material code and leaf
 * catalog, then copies the request onto a persistence object. It converts the prices to long,
 * resolves the commodity type, brand and measure unit, and inserts the row. The detail id is
 * generated before the insert so that initAgrAdjustPriceFormula can attach formula rows under that
 * same id afterwards. Collaborators arrive through setters, and any failure reaches the caller as
 * a BusinessException carrying a message code.
 */
package com.gd.commodity.busi.impl;

import com.elreno.base.mq.MqProducer;
import com.elreno.base.util.DelFormatHelper;
import com.elreno.commodity.atom.GenerateBrandSeqService;
import com.elreno.commodity.atom.bo.GenerateBrandSeqRspBO;
import com.elreno.commodity.dao.BrandMapper;
import com.elreno.commodity.dao.CommodityTypeMapper;
import com.elreno.commodity.dao.EMdmMaterialMapper;
import com.elreno.commodity.dao.MdmCatalogMapper;
import com.elreno.commodity.intfce.bo.BrandConsumerBO;
import com.elreno.commodity.po.Brand;
import com.elreno.commodity.po.CommodityType;
import com.elreno.commodity.po.EMdmMaterial;
import com.elreno.commodity.po.MdmCatalogPO;
import com.elreno.common.exception.BusinessException;
import com.elreno.common.util.MoneyUtil;
import com.gd.commodity.busi.AddSupplierAgreementSkuService;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuReqBO;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuRspBO;
import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaInfoVO;
import com.elreno.commodity.constant.CommodityTopicConstant;
import com.elreno.commodity.constant.Constant;
import com.gd.commodity.dao.AdjustPriceForMulaInfoMapper;
import com.gd.commodity.dao.AdjustPriceFormulaMapper;
import com.gd.commodity.dao.AgrAdjustPriceFormulaMapper;
import com.elreno.commodity.dao.CommodityMeasureMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.gd.commodity.po.AdjustPriceForMulaInfo;
import com.gd.commodity.po.AdjustPriceFormula;
import com.gd.commodity.po.AgrAdjustPriceFormula;
import com.elreno.commodity.po.CommodityMeasure;
import com.gd.commodity.po.SupplierAgreementSku;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.StringUtils;

public class AddSupplierAgreementSkuServiceImpl implements AddSupplierAgreementSkuService {

	private static final Logger logger = LoggerFactory.getLogger(AddSupplierAgreementSkuServiceImpl.class);
	/**
	 * Read once when the instance is built, so a later change to the log level does not switch
	 * this debug output on or off.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	private SupplierAgreementSkuMapper supplierAgreementSkuMapper;
	private GenerateBrandSeqService generateBrandSeqService;
	private BrandMapper brandMapper;
	private CommodityMeasureMapper commodityMeasureMapper;
	private EMdmMaterialMapper eMdmMaterialMapper;
	private AdjustPriceFormulaMapper adjustPriceFormulaMapper;
	private AdjustPriceForMulaInfoMapper adjustPriceForMulaInfoMapper;
	private AgrAdjustPriceFormulaMapper agrAdjustPriceFormulaMapper;
	private CommodityTypeMapper commodityTypeMapper;
	private MdmCatalogMapper mdmCatalogMapper;

	public void setMdmCatalogMapper(MdmCatalogMapper mdmCatalogMapper) {
		this.mdmCatalogMapper = mdmCatalogMapper;
	}

	public void setCommodityTypeMapper(CommodityTypeMapper commodityTypeMapper) {
		this.commodityTypeMapper = commodityTypeMapper;
	}

	public void setSupplierAgreementSkuMapper(SupplierAgreementSkuMapper supplierAgreementSkuMapper) {
		this.supplierAgreementSkuMapper = supplierAgreementSkuMapper;
	}

	public void setGenerateBrandSeqService(GenerateBrandSeqService generateBrandSeqService) {
		this.generateBrandSeqService = generateBrandSeqService;
	}

	public void setBrandMapper(BrandMapper brandMapper) {
		this.brandMapper = brandMapper;
	}

	public void seteMdmMaterialMapper(EMdmMaterialMapper eMdmMaterialMapper) {
		this.eMdmMaterialMapper = eMdmMaterialMapper;
	}

	public void setCommodityMeasureMapper(CommodityMeasureMapper commodityMeasureMapper) {
		this.commodityMeasureMapper = commodityMeasureMapper;
	}

	public void setAdjustPriceFormulaMapper(AdjustPriceFormulaMapper adjustPriceFormulaMapper) {
		this.adjustPriceFormulaMapper = adjustPriceFormulaMapper;
	}

	public void setAgrAdjustPriceFormulaMapper(AgrAdjustPriceFormulaMapper agrAdjustPriceFormulaMapper) {
		this.agrAdjustPriceFormulaMapper = agrAdjustPriceFormulaMapper;
	}

	public void setAdjustPriceForMulaInfoMapper(AdjustPriceForMulaInfoMapper adjustPriceForMulaInfoMapper) {
		this.adjustPriceForMulaInfoMapper = adjustPriceForMulaInfoMapper;
	}

	/**
	 * Validation failures before the try block are thrown directly with their own codes. Failures
	 * inside the try are rewrapped by the catch at its end.
	 */
	@Override
	public SupplierAgreementSkuRspBO addSupplierAgreementSku(SupplierAgreementSkuReqBO supplierAgreementSkuReqBO) {
		if (isDebugEnabled) {
			logger.debug("新增协议明细业务服务入参：" + supplierAgreementSkuReqBO.toString());
		}
		// Checked first because the user id is stored as the creator on the detail, on any new
		// brand and on every formula row.
		if (null == supplierAgreementSkuReqBO.getUserId()) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户Id[userId]不能为空");
		}
		SupplierAgreementSkuRspBO supplierAgreementSkuRspBO = new SupplierAgreementSkuRspBO();
		// intValue truncates, so a rate of 999.9 passes and 1000 fails. A null rate fails here
		// with a NullPointerException, before any lookup runs.
		if(supplierAgreementSkuReqBO.getMarkupRate().intValue()>999){
			supplierAgreementSkuRspBO.setIsSuccess(false);
			supplierAgreementSkuRspBO.setRespDesc("加价比率不能超过1000");
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","加价比率不能超过1000");
		}

		// The material is fetched even when validation is off, because a found material is still
		// used below to pick the commodity type.
		EMdmMaterial eMdmMaterial = eMdmMaterialMapper.selectByCode(supplierAgreementSkuReqBO.getMaterialId());
		//需要校验物料编码时，校验物料编码的合法性
		if(supplierAgreementSkuReqBO.getIsMaterialId() == 1){
			// With the flag set to 1, the code must exist and must have a non-empty long
			// description. Otherwise it may be absent.
			if(null == eMdmMaterial){
				supplierAgreementSkuRspBO.setIsSuccess(false);
				supplierAgreementSkuRspBO.setRespDesc("此物料编码不存在");
				throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","此物料编码不存在");
			}
			if(StringUtils.isEmpty(eMdmMaterial.getLongDesc())){
				supplierAgreementSkuRspBO.setIsSuccess(false);
				supplierAgreementSkuRspBO.setRespDesc("此物料编码的长描述不存在");
				throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","此物料编码不存在长描述");
			}
		}

		// The catalog id arrives as a string. A non-numeric value makes Long.valueOf throw, and
		// the generic catch reports that as a missing category.
		if(!StringUtils.isEmpty(supplierAgreementSkuReqBO.getCatalogId())){
			try {
				MdmCatalogPO mdmCatalogPO = mdmCatalogMapper.getCheckByCatalogId(Long.valueOf(supplierAgreementSkuReqBO.getCatalogId()));
				if(null == mdmCatalogPO){
					supplierAgreementSkuRspBO.setIsSuccess(false);
					supplierAgreementSkuRspBO.setRespDesc("此物资分类不存在");
					throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "此物资分类不存在");
				}
				// Any child row means the category is not a leaf, and only leaf categories are
				// accepted.
				List<MdmCatalogPO> mdmCatalogPOSon = mdmCatalogMapper.getCheckByParentCatalogId(Long.valueOf(supplierAgreementSkuReqBO.getCatalogId()));
				if(mdmCatalogPOSon != null && mdmCatalogPOSon.size() > 0){
					supplierAgreementSkuRspBO.setIsSuccess(false);
					supplierAgreementSkuRspBO.setRespDesc("此物资分类不是末级分类");
					throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "此物资分类不是末级分类");
				}
				// Written back onto the request before the property copy below, so a matching name
				// property on the detail object picks it up.
				supplierAgreementSkuReqBO.setCatalogName(mdmCatalogPO.getCatalogName());
			}catch (BusinessException e){
				throw e;
			}catch (Exception e){
				supplierAgreementSkuRspBO.setIsSuccess(false);
				supplierAgreementSkuRspBO.setRespDesc("此物资分类不存在");
				throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","此物资分类不存在");
			}
		}

		try {
			SupplierAgreementSku supplierAgreementSkuPO = new SupplierAgreementSku();
			// Copies properties with matching names. The id, prices, type, measure, brand and
			// creator fields set below override or add to what was copied.
			BeanUtils.copyProperties(supplierAgreementSkuReqBO, supplierAgreementSkuPO);
			
			//提前生成协议明细ID
			Long supplierAgreementSkuSeq = supplierAgreementSkuMapper.generateSupplierAgreementSkuSeq();
			// The same generated id is passed to initAgrAdjustPriceFormula, which links each
			// formula row to this detail.
			supplierAgreementSkuPO.setAgreementSkuId(supplierAgreementSkuSeq);


			//价格转换成long类型存数据库
			supplierAgreementSkuPO.setBuyPrice(MoneyUtil.BigDecimal2Long(supplierAgreementSkuReqBO.getBuyPrice()));
			// Unit and total prices for both buy and sell go through the same conversion.
			supplierAgreementSkuPO.setBuyPriceSum(MoneyUtil.BigDecimal2Long(supplierAgreementSkuReqBO.getBuyPriceSum()));
			supplierAgreementSkuPO.setSalePrice(MoneyUtil.BigDecimal2Long(supplierAgreementSkuReqBO.getSalePrice()));
			supplierAgreementSkuPO.setSalePriceSum(MoneyUtil.BigDecimal2Long(supplierAgreementSkuReqBO.getSalePriceSum()));
			supplierAgreementSkuPO.setMaterialId(supplierAgreementSkuReqBO.getMaterialId());
			if(null != eMdmMaterial){
				// The type comes from the material's own catalog, not from the catalog id in the
				// request. With no material or no matching type, the field stays as copied.
				CommodityType commodityType = commodityTypeMapper.selectByCatalogId(eMdmMaterial.getCatalogId());
				if(null != commodityType){
					supplierAgreementSkuPO.setCommodityTypeId(commodityType.getCommodityTypeId());
				}
			}

					// Stays null when no brand name is given, so the detail is then stored without
					// a brand.
					Long brandId = null;
					if (!StringUtils.isEmpty(supplierAgreementSkuReqBO.getBrandName())) {
						// Brands are matched by exact name. A new id is created only when the
						// lookup finds nothing.
						Brand oldBrand = brandMapper.selectByName(supplierAgreementSkuReqBO.getBrandName());
						// 如果品牌不存在新建品牌保存
						if (null == oldBrand) {
							// The new brand is not inserted through brandMapper here. It is only
							// published on the brand insert topic, and its id is used on the
							// detail at once.
							GenerateBrandSeqRspBO generateBrandSeqRspBO = generateBrandSeqService.generateBrandSeq();
							brandId = generateBrandSeqRspBO.getBrandId();
							Brand record = new Brand();
							record.setBrandId(generateBrandSeqRspBO.getBrandId());
							record.setBrandName(supplierAgreementSkuReqBO.getBrandName());
							record.setEffTime(DelFormatHelper.getNowYearAndMonthDay());
							record.setExpTime(DelFormatHelper.getNowYearAndMonthDay("2050-12-31"));
							record.setBrandStatus(Constant.BRAND_STATUS_OPEN);

							record.setCreateLoginId(supplierAgreementSkuReqBO.getUserId());
							record.setCreateTime(new Date());
							record.setIsDelete(Constant.IS_DELETE);

							// 分发
							BrandConsumerBO brandConsumerBO = new BrandConsumerBO();
							BeanUtils.copyProperties(record, brandConsumerBO);
							MqProducer.sendMsg("BRAND_INSERT_TOPIC",
									CommodityTopicConstant.BRAND_INSERT_TAG, brandConsumerBO);
						} else {

							// Reuses the existing brand's id, and no message is sent.
							brandId = oldBrand.getBrandId();
						}
					}

					// Looked up by name even when the name is empty. A miss leaves the measure id
					// as copied from the request.
					CommodityMeasure commodityMeasure = commodityMeasureMapper
							.selectByName(supplierAgreementSkuReqBO.getMeasureName());
					if (commodityMeasure != null) {
						Long measureId = commodityMeasure.getMeasureId();
						supplierAgreementSkuPO.setMeasureId(measureId);
					}
					
					supplierAgreementSkuPO.setBrandId(brandId);
				

			supplierAgreementSkuPO.setCreateTime(new Date());
			supplierAgreementSkuPO.setCreateLoginId(supplierAgreementSkuReqBO.getUserId());
			// Insert happens before the formula rows so that they reference an existing detail id.
			supplierAgreementSkuMapper.insert(supplierAgreementSkuPO);

			// A null formula id skips the formula step, and the detail alone is saved.
			if (null != supplierAgreementSkuReqBO.getFormulaId()) {
				// 初始化协议调价公式
				initAgrAdjustPriceFormula(supplierAgreementSkuReqBO, supplierAgreementSkuSeq);
			}
			
			supplierAgreementSkuRspBO.setIsSuccess(true);
			supplierAgreementSkuRspBO.setResultMsg("协议明细初始化成功");
			return supplierAgreementSkuRspBO;

		} catch (Exception e) {
			// Every failure inside the try lands here, including those from
			// initAgrAdjustPriceFormula.
			logger.error("新增协议明细业务服务失败" + e);
			String resultCode = "";
			// A BusinessException keeps its message and its code, and gets the generic service
			// code only when its code is empty. Any other exception is replaced by a fixed generic
			// message.
			if (e instanceof BusinessException) {
				if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
					resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
				} else {
					resultCode = ((BusinessException) e).getMsgCode();
				}
				throw new BusinessException(resultCode, e.getMessage());
			}
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "新增协议明细业务服务失败");
		}

	}

	/**
	 *
	 * initAgrAdjustPriceFormula:(初始化协议调价公式). <br/>
	 *
	 * @param supplierAgreementSkuReqBO
	 * @param supplierAgreementSkuSeq
	 */
	private void initAgrAdjustPriceFormula(SupplierAgreementSkuReqBO supplierAgreementSkuReqBO,
			Long supplierAgreementSkuSeq) {
		// Any failure in this method, including a null info list in the request, becomes a
		// DAO-error BusinessException. The caller's catch then passes that on with its code.
		try {
			AdjustPriceFormula adjustPriceFormula = adjustPriceFormulaMapper
					.selectByPrimaryKey(supplierAgreementSkuReqBO.getFormulaId());

			// An unknown formula id inserts nothing and raises no error, so the detail stays saved
			// without formula rows.
			if (adjustPriceFormula != null) {
				// First pass: one row per info item sent in the request. Each row copies the
				// formula's name, value and creating company, and takes the type, flag,
				// descriptions and value from the item.
				for (AgrAdjustPriceFormulaInfoVO agrAdjustPriceFormulaInfoVO : supplierAgreementSkuReqBO
						.getAgrAdjustPriceFormulaInfos()) {
					AgrAdjustPriceFormula agrAdjustPriceFormula = new AgrAdjustPriceFormula();
					agrAdjustPriceFormula.setAgreementSkuId(supplierAgreementSkuSeq);
					agrAdjustPriceFormula.setAgrFormulaName(adjustPriceFormula.getFormulaName());
					agrAdjustPriceFormula.setAgrFormulaValue(adjustPriceFormula.getFormulaValue());
					agrAdjustPriceFormula.setAgrCreateComp(adjustPriceFormula.getCreateComp());
					agrAdjustPriceFormula.setAgrFormulaInfoType(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoType());
					agrAdjustPriceFormula.setAgrFormulaInfoFlag(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoFlag());
					agrAdjustPriceFormula
							.setAgrFormulaInfoShowDesc(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoShowDesc());
					agrAdjustPriceFormula.setAgrFormulaInfoDesc(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoDesc());
					agrAdjustPriceFormula
							.setAgrFormulaInfoValueType(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoValueType());
					// Only the request items carry a numeric value. It goes through the same long
					// conversion as the prices.
					agrAdjustPriceFormula.setAgrFormulaInfoValue(
							MoneyUtil.BigDecimal2Long(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoValue()));

					agrAdjustPriceFormula.setSupplierId(supplierAgreementSkuReqBO.getSupplierId());
					agrAdjustPriceFormula.setCreateLoginId(supplierAgreementSkuReqBO.getUserId());
					agrAdjustPriceFormula.setCreateTime(new Date());
					// Every row gets the same delete-flag constant as the brand record, narrowed
					// to a byte.
					agrAdjustPriceFormula.setIsDelete(Constant.IS_DELETE.byteValue());
					agrAdjustPriceFormulaMapper.insertSelective(agrAdjustPriceFormula);

				}
				// 按公式ID查询类型为1的公式信息并保存
				Byte formulaInfoType = 1;
				// Second pass: the formula's own info entries of type 1 are copied as extra rows,
				// on top of the request items.
				List<AdjustPriceForMulaInfo> adjustPriceForMulaInfos = adjustPriceForMulaInfoMapper
						.selectByFormulaId(supplierAgreementSkuReqBO.getFormulaId(),formulaInfoType);
				if (adjustPriceForMulaInfos != null && adjustPriceForMulaInfos.size() > 0) {
					for (AdjustPriceForMulaInfo adjustPriceForMulaInfo : adjustPriceForMulaInfos) {
						AgrAdjustPriceFormula agrAdjustPriceFormula = new AgrAdjustPriceFormula();
						agrAdjustPriceFormula.setAgreementSkuId(supplierAgreementSkuSeq);
						agrAdjustPriceFormula.setAgrFormulaName(adjustPriceFormula.getFormulaName());
						agrAdjustPriceFormula.setAgrFormulaValue(adjustPriceFormula.getFormulaValue());
						agrAdjustPriceFormula.setAgrCreateComp(adjustPriceFormula.getCreateComp());
						// Unlike the first pass, these rows set no info value, so that column is
						// left to insertSelective's handling of null fields.
						agrAdjustPriceFormula.setAgrFormulaInfoType(adjustPriceForMulaInfo.getFormulaInfoType());
						agrAdjustPriceFormula.setAgrFormulaInfoFlag(adjustPriceForMulaInfo.getFormulaInfoFlag());
						agrAdjustPriceFormula.setAgrFormulaInfoShowDesc(adjustPriceForMulaInfo.getFormulaInfoShowDesc());
						agrAdjustPriceFormula.setAgrFormulaInfoDesc(adjustPriceForMulaInfo.getFormulaInfoDesc());
						agrAdjustPriceFormula.setAgrFormulaInfoValueType(adjustPriceForMulaInfo.getFormulaInfoValueType());
						agrAdjustPriceFormula.setSupplierId(supplierAgreementSkuReqBO.getSupplierId());
						agrAdjustPriceFormula.setCreateLoginId(supplierAgreementSkuReqBO.getUserId());
						agrAdjustPriceFormula.setCreateTime(new Date());
						agrAdjustPriceFormula.setIsDelete(Constant.IS_DELETE.byteValue());
						agrAdjustPriceFormulaMapper.insertSelective(agrAdjustPriceFormula);

					}
				}
		  }
		} catch (Exception e) {
			logger.error("新增协议明细业务服务初始化协议调价公式失败" + e);
			// The original cause is written only to the error log. The caller sees this fixed code
			// and message.
			throw new BusinessException("RSP_CODE_DAO_ERROR", "初始化协议调价公式失败");
		}
	}
}
