/*
 * Creates a sellable SKU from a supplier agreement line and a master-data material record. It also
 * writes the SKU's SPU, price, pictures and specification rows, and can start an on-shelf approval
 * workflow. createPASku loads the agreement, the agreement SKU and the material; if any is missing
 * it publishes an exception-log message and fails. Otherwise it draws SKU and SPU IDs from
 * sequence services and calls the init helpers in a fixed order, passing one Sku object through
 * them, which initCommodity may relink to an existing SPU. Specification values are resolved
 * through initPropValueList, which can reserve a new value-list ID and hand the insert to a queue
 * message. Each helper that writes or sends turns its failure into a BusinessException with a null
 * code, which createPASku rewraps with a result code.
 */
package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSON;
import com.elreno.base.mq.MqProducer;
import com.elreno.commodity.atom.GenerateCommodityPicSeqService;
import com.elreno.commodity.atom.GenerateCommoditySeqService;
import com.elreno.commodity.atom.GeneratePASkuSeqService;
import com.elreno.commodity.atom.GeneratePropValueListSeqService;
import com.elreno.commodity.atom.GenerateSkuPicSeqService;
import com.elreno.commodity.atom.GenerateSkuSpecSeqService;
import com.elreno.commodity.atom.bo.GenerateCommodityPicSeqRspBO;
import com.elreno.commodity.atom.bo.GenerateCommoditySeqRspBO;
import com.elreno.commodity.atom.bo.GeneratePASkuSeqRspBO;
import com.elreno.commodity.atom.bo.GeneratePropValueListSeqRspBO;
import com.elreno.commodity.atom.bo.GenerateSkuPicSeqRspBO;
import com.elreno.commodity.atom.bo.GenerateSkuSpecSeqRspBO;
import com.elreno.commodity.busi.CreatePASkuService;
import com.elreno.commodity.busi.bo.supply.CreatePASkuReqBO;
import com.elreno.commodity.busi.bo.supply.CreatePASkuRspBO;
import com.elreno.commodity.busi.vo.supply.CreatePASkuPicVO;
import com.elreno.commodity.constant.CommodityTopicConstant;
import com.elreno.commodity.constant.Constant;
import com.elreno.commodity.constant.SupplyConstant;
import com.quanovio.commodity.dao.CommodityMapper;
import com.elreno.commodity.dao.CommodityPicMapper;
import com.elreno.commodity.dao.CommodityPropDefMapper;
import com.elreno.commodity.dao.CommodityPropGrpMapper;
import com.elreno.commodity.dao.CommodityTypeMapper;
import com.elreno.commodity.dao.EMdmMaterialMapper;
import com.elreno.commodity.dao.PropValueListMapper;
import com.quanovio.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuOnShelveLogMapper;
import com.elreno.commodity.dao.SkuPicMapper;
import com.quanovio.commodity.dao.SkuPriceMapper;
import com.elreno.commodity.dao.SkuSpecMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.elreno.commodity.intfce.bo.PropValueListConsumerBO;
import com.elreno.commodity.intfce.bo.SkuSyncExceptionLogBO;
import com.quanovio.commodity.dao.po.Commodity;
import com.elreno.commodity.po.CommodityPic;
import com.elreno.commodity.po.CommodityPropDef;
import com.elreno.commodity.po.CommodityPropGrp;
import com.elreno.commodity.po.CommodityType;
import com.elreno.commodity.po.EMdmMaterial;
import com.elreno.commodity.po.PropValueList;
import com.quanovio.commodity.dao.po.Sku;
import com.elreno.commodity.po.SkuOnShelveLog;
import com.elreno.commodity.po.SkuPic;
import com.quanovio.commodity.dao.po.SkuPrice;
import com.elreno.commodity.po.SkuSpec;
import com.elreno.commodity.po.SkuSyncExceptionLog;
import com.gd.commodity.po.SupplierAgreement;
import com.gd.commodity.po.SupplierAgreementSku;
import com.elreno.common.exception.BusinessException;
import com.elreno.common.util.MoneyUtil;
import com.elreno.workflow.bo.BpmStartReqBO;
import com.elreno.workflow.bo.BpmStartRspBO;
import com.elreno.workflow.busin.service.BpmStartBusinService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**       
 * 创建商品业务服务
 * 类描述：补充直接添加主数据中的商品
 * 商品的添加：初始化单品sku、初始化SPU信息
 */
public class CreatePASkuServiceImpl implements CreatePASkuService {
	
	private static final Logger logger = LoggerFactory.getLogger(CreatePASkuServiceImpl.class);
	
	/**
	 * Read once when the instance is built, so changing the log level at runtime does not switch
	 * the request dump in createPASku on or off.
	 */
	private final boolean  isDebugEnabled=logger.isDebugEnabled();
	
	private GeneratePASkuSeqService generatePASkuSeqService; //生成商品编号及skuId
	
	private SupplierAgreementMapper supplierAgreementMapper; //协议接口
	
	/**
	 * Loads the agreement line by agreement SKU ID and supplier ID; brand, unit, prices, commodity
	 * type and the four spec fields used below come from that row.
	 */
	private SupplierAgreementSkuMapper supplierAgreementSkuMapper;
	
	private EMdmMaterialMapper eMdmMaterialMapper; //主数据接口
	
	private GenerateCommoditySeqService generateCommoditySeqService; //生成SPUId接口
	
	private GenerateCommodityPicSeqService generateCommodityPicSeqService; //生成商品图片接口
	
	private GenerateSkuPicSeqService generateSkuPicSeqService; //生成sku图片接口
	
	private GenerateSkuSpecSeqService generateSkuSpecSeqService; //生成规格序列接口
	
	private SkuMapper skuMapper; //单品Service接口
	
	private CommodityMapper commodityMapper; //商品Service接口
	
	private CommodityPicMapper commodityPicMapper; //spu图片Service接口
	
	private SkuPicMapper skuPicMapper; //单品图片Service接口
	
	private SkuSpecMapper skuSpecMapper; //商品规格Service接口
	
	private SkuPriceMapper skuPriceMapper; //商品价格Service接口
	
        private BpmStartBusinService bpmStartBusinService; //创建工作流话任务Service接口
    
        private SkuOnShelveLogMapper skuOnShelveLogMapper; //商品上架审批日志
            
        private CommodityTypeMapper commodityTypeMapper; //商品类型
        
        private CommodityPropGrpMapper commodityPropGrpMapper;//商品属性组
        
        private CommodityPropDefMapper commodityPropDefMapper;//商品属性定义
        
        private PropValueListMapper propValueListMapper;//属性列表
        
        private GeneratePropValueListSeqService generatePropValueListSeqService;//属性列表序列生成
        
    
    /**
     * Every collaborator arrives through a setter like this one and none is checked for null here,
     * so a missing dependency only surfaces as a failure inside the step that uses it.
     */
    public void setGeneratePropValueListSeqService(
		GeneratePropValueListSeqService generatePropValueListSeqService) {
	this.generatePropValueListSeqService = generatePropValueListSeqService;
    }
    
    public void setPropValueListMapper(PropValueListMapper propValueListMapper) {
	this.propValueListMapper = propValueListMapper;
    }

    public void setCommodityPropDefMapper(CommodityPropDefMapper commodityPropDefMapper) {
		this.commodityPropDefMapper = commodityPropDefMapper;
	}

	public void setCommodityPropGrpMapper(CommodityPropGrpMapper commodityPropGrpMapper) {
		this.commodityPropGrpMapper = commodityPropGrpMapper;
	}
	
        public void setCommodityTypeMapper(CommodityTypeMapper commodityTypeMapper) {
	this.commodityTypeMapper = commodityTypeMapper;
}
    
	public void setSkuOnShelveLogMapper(SkuOnShelveLogMapper skuOnShelveLogMapper) {
	    this.skuOnShelveLogMapper = skuOnShelveLogMapper;
	}
	
	
	public void setGeneratePASkuSeqService(
		GeneratePASkuSeqService generatePASkuSeqService){
	    this.generatePASkuSeqService = generatePASkuSeqService;
	}
    
    public void setSupplierAgreementMapper(
	    SupplierAgreementMapper supplierAgreementMapper) {
	this.supplierAgreementMapper = supplierAgreementMapper;
    }
    
    public void setSupplierAgreementSkuMapper(
	    SupplierAgreementSkuMapper supplierAgreementSkuMapper) {
	this.supplierAgreementSkuMapper = supplierAgreementSkuMapper;
    }
    
    public void seteMdmMaterialMapper(EMdmMaterialMapper eMdmMaterialMapper) {
	this.eMdmMaterialMapper = eMdmMaterialMapper;
    }
    
    public void setGenerateCommoditySeqService(
	    GenerateCommoditySeqService generateCommoditySeqService) {
	this.generateCommoditySeqService = generateCommoditySeqService;
    }
    
    public void setGenerateCommodityPicSeqService(
	    GenerateCommodityPicSeqService generateCommodityPicSeqService) {
	this.generateCommodityPicSeqService = generateCommodityPicSeqService;
    }
    
    public void setGenerateSkuPicSeqService(
	    GenerateSkuPicSeqService generateSkuPicSeqService) {
	this.generateSkuPicSeqService = generateSkuPicSeqService;
    }
    
    public void setGenerateSkuSpecSeqService(
	    GenerateSkuSpecSeqService generateSkuSpecSeqService) {
	this.generateSkuSpecSeqService = generateSkuSpecSeqService;
    }
    
    public void setSkuMapper(SkuMapper skuMapper) {
	this.skuMapper = skuMapper;
    }
    
    public void setCommodityMapper(CommodityMapper commodityMapper) {
	this.commodityMapper = commodityMapper;
    }
    
    public void setCommodityPicMapper(CommodityPicMapper commodityPicMapper) {
	this.commodityPicMapper = commodityPicMapper;
    }
    
    public void setSkuPicMapper(SkuPicMapper skuPicMapper) {
	this.skuPicMapper = skuPicMapper;
    }
    
    public void setSkuSpecMapper(SkuSpecMapper skuSpecMapper) {
	this.skuSpecMapper = skuSpecMapper;
    }
    
    public void setSkuPriceMapper(SkuPriceMapper skuPriceMapper) {
	this.skuPriceMapper = skuPriceMapper;
    }
    
    
	public void setBpmStartBusinService(BpmStartBusinService bpmStartBusinService) {
		this.bpmStartBusinService = bpmStartBusinService;
	}

	
	/**
	 * Runs the whole creation in one try block; rows are written by each helper as it runs, in the
	 * order SKU, SPU (and its picture), price, SKU pictures, specs, and then the on-shelf log when
	 * approval is requested.
	 */
	@Override
	public CreatePASkuRspBO createPASku(CreatePASkuReqBO createPASkuReqBO) {
	    // The guard skips building the concatenated request string when debug logging is off.
	    if ( isDebugEnabled ) {
	    	logger.debug("创建商品业务服务入参：" + createPASkuReqBO.toString());
	    }
	    try{
	    	//交互协议接口、主数据接口数据
	    	SupplierAgreement  supplierAgreement =  supplierAgreementMapper.
	    			selectById(createPASkuReqBO.getAgreementId(),createPASkuReqBO.getSupplierId());
	    	SupplierAgreementSku supplierAgreementSku = supplierAgreementSkuMapper.
	    			selectById(createPASkuReqBO.getAgreementSkuId(),createPASkuReqBO.getSupplierId());
	    	EMdmMaterial eMdmMaterial = eMdmMaterialMapper.selectByPrimaryKey(createPASkuReqBO.getMaterialId());
	    	List<Map<String,Object>> propMap = null;
	    	CommodityType commodityType = null;
	    	// The property rows and commodity type are fetched only when the material exists, and
	    	// before the three-way null check below; a material without a catalog ID leaves
	    	// commodityType null, and later steps then fall back to the agreement SKU's commodity
	    	// type.
	    	if(null !=eMdmMaterial){
	    		 //查询主数据中包含的规格属性
	    		 propMap = eMdmMaterialMapper.qryPropNameAndValue(
	    				 eMdmMaterial.getSysId(),eMdmMaterial.getCatalogId(),createPASkuReqBO.getMaterialId());
	    		 //查询主数据中商品类型
	    		 if(null != eMdmMaterial.getCatalogId()){
	        		 commodityType =  commodityTypeMapper.selectByCatalogId(eMdmMaterial.getCatalogId());
	    		 }
	    	}
	    	// All three records are required. The exception-log message is sent before the throw;
	    	// if sending fails, that helper's own BusinessException (null code) escapes instead,
	    	// and the caller then gets CREATE_SKU_SERVICE_RSP_FAIL rather than
	    	// RSP_CODE_THREE_DATA_NULL.
	    	if ( supplierAgreement == null || supplierAgreementSku == null 
	    			|| eMdmMaterial == null){
	    	    String errorMsg = "协议或者主数据不存在";
	            sendMsgForSkuSyncExceptionLog(createPASkuReqBO,errorMsg);
	    		throw new BusinessException("RSP_CODE_THREE_DATA_NULL",
	    				"协议或者主数据不存在");//抛出主数据不存在异常
	    	}
	    	
	    	//创建单品SKU
	    	//申请一个新的序列
        	GeneratePASkuSeqRspBO generatePASkuSeqRspBO = generatePASkuSeqService.
        			generatePASkuSeq();
        	//申请生成商品编号，申请SPU序列
        	GenerateCommoditySeqRspBO generateCommoditySeqRspBO
        	    = generateCommoditySeqService.generateCommoditySeq();
        	// initSku must run before initCommodity: it inserts the SKU with the freshly generated
        	// commodity ID, and initCommodity may then point the same Sku object at an existing
        	// SPU and update the row. The Commodity it returns supplies the ID for the picture and
        	// spec rows, and when operateType is 0 the approval workflow is started afterwards for
        	// this SKU ID.
        	Sku sku = initSku(createPASkuReqBO,supplierAgreement,
        				supplierAgreementSku,eMdmMaterial,generateCommoditySeqRspBO,
        				generatePASkuSeqRspBO,commodityType);
        	//初始化SPU信息
        	Commodity commodity = initCommodity(createPASkuReqBO,supplierAgreement, supplierAgreementSku,
        				generateCommoditySeqRspBO,sku,commodityType);
        	//初始化sku价格信息
        	initSkuPrice(sku,createPASkuReqBO,supplierAgreementSku);
        	//初始化sku图片
        	initSkuPic(commodity,generatePASkuSeqRspBO,createPASkuReqBO);
        	//初始化商品规格
        	initSkuSpec(propMap,commodity,sku,createPASkuReqBO,supplierAgreementSku,commodityType,eMdmMaterial);
        	// 上架操作
        	if ( 0 == createPASkuReqBO.getOperateType().intValue() ) {
        	    //商品发布自己启动审批流程
        	    skuOnShelveApprove(createPASkuReqBO,sku.getSkuId());
        	}
        	CreatePASkuRspBO createPASkuRspBO = new CreatePASkuRspBO();
        	// Taken from the sequence response; initSku copied the same value into the Sku and no
        	// later step reassigns it.
        	createPASkuRspBO.setSkuId(generatePASkuSeqRspBO.getSkuId());
        	createPASkuRspBO.setSupplierId(createPASkuReqBO.getSupplierId());
        	createPASkuRspBO.setIsSuccess(true);
        	createPASkuRspBO.setResltMsg("商品生成成功");
        	return createPASkuRspBO;
	    }catch(Exception e){
    		// Every failure is rethrown as a BusinessException, so callers never receive a
    		// response with isSuccess false from this method.
    		logger.error("创建商品业务服务出错" + e);
    		String resultCode = "";
    		// Helper failures arrive here with a null code. For example, a failed price insert
    		// gives BusinessException(null, "初始化商品价格失败"), a blank code becomes
    		// CREATE_SKU_SERVICE_RSP_FAIL, and the original message is appended after
    		// "创建商品业务服务失败:".
    		if(e instanceof BusinessException){
    			if(StringUtils.isEmpty(((BusinessException) e).getMsgCode())){
    				resultCode = "CREATE_SKU_SERVICE_RSP_FAIL";
    			}else{
    				resultCode = ((BusinessException) e).getMsgCode();
    			}
    			throw new BusinessException(resultCode,
    					"创建商品业务服务失败" +":"+e.getMessage());//抛出业务异常
    		}
    		// Non-business exceptions raised directly in this method (for example a null
    		// operateType) lose their message and get the generic RSP_CODE_BUSI_SERVICE_ERROR
    		// code.
    		throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR",
        			"创建商品业务服务失败");//抛出业务异常
    	}
	}
	
	/**
	 * 创建单品SKU
	 */
	private Sku initSku(CreatePASkuReqBO createPASkuReqBO,SupplierAgreement supplierAgreement,
			SupplierAgreementSku supplierAgreementSku,EMdmMaterial eMdmMaterial,
			GenerateCommoditySeqRspBO generateCommoditySeqRspBO,GeneratePASkuSeqRspBO generatePASkuSeqRspBO,
			CommodityType commodityType){
		try{
			
			// Builds the SKU from three sources: IDs from the sequence responses, supplier and
			// vendor names from the agreement, and brand, unit and type from the agreement line.
			// Name, detail, pictures and shelving options come from the request.
			Sku sku = new Sku();
			sku.setSkuId(generatePASkuSeqRspBO.getSkuId());// 单品SKU
			sku.setCommodityId(generateCommoditySeqRspBO.getCommodityId());// 商品SPU
			sku.setSupplierId(createPASkuReqBO.getSupplierId());
			sku.setSupplierName(supplierAgreement.getSupplierName());
			sku.setVendorId(supplierAgreement.getVendorId());
			sku.setVendorName(supplierAgreement.getVendorName());
			// A non-empty material ID on the agreement line wins and must be numeric; a
			// non-numeric value throws NumberFormatException, which the catch turns into the SKU
			// init failure. Otherwise the master-data material code is used.
			if (!StringUtils.isEmpty(supplierAgreementSku.getMaterialId())) {
			    sku.setMaterialId(Long.parseLong(supplierAgreementSku.getMaterialId()));
			}else {
			    sku.setMaterialId(eMdmMaterial.getMaterialCode());
			}
			
			sku.setSkuLongName(eMdmMaterial.getLongDesc());
			sku.setBrandId(supplierAgreementSku.getBrandId());
			sku.setBrandName(supplierAgreementSku.getBrandName());// 品牌名称
			sku.setMeasureId(supplierAgreementSku.getMeasureId());
			sku.setMeasureName(supplierAgreementSku.getMeasureName());// 计量单位		
			sku.setMfgSku(eMdmMaterial.getMainModel());// 厂家货号
			// The master-data commodity type takes precedence over the agreement line's type;
			// initCommodity applies the same rule, so SKU and new SPU agree.
			if(null != commodityType && null != commodityType.getCommodityTypeId()){
				sku.setCommodityTypeId(commodityType.getCommodityTypeId());
			}else{
				sku.setCommodityTypeId(supplierAgreementSku.getCommodityTypeId());
			}
			sku.setSkuLocation(1);// 商品位置
			sku.setSkuName(createPASkuReqBO.getSkuName());
			// getSkuPics() must not be null here. The first picture whose isPrimary is exactly 1
			// becomes the main picture; with no such picture the main URL stays unset.
			if(!createPASkuReqBO.getSkuPics().isEmpty()){
			    for(CreatePASkuPicVO createPASkuPicVO:createPASkuReqBO.getSkuPics()){
					if(null != createPASkuPicVO.getIsPrimary() && 
							1 == createPASkuPicVO.getIsPrimary().byteValue()){
					    	sku.setSkuMainPicUrl(createPASkuPicVO.getSkuPicUrl());
					    	break;
					}
			    }
			}
			sku.setSkuDetail(createPASkuReqBO.getSkuDetail());
			// The package dimensions are stored as one JSON object string built by
			// initPackageParam.
			String packageParam = initPackageParam(createPASkuReqBO);
			sku.setPackParam(packageParam);// 包装参数
			// onShelveWay must be non-null. The pre-shelve day and shelve time are copied only for
			// way 2, and only when present.
			sku.setOnShelveWay(createPASkuReqBO.getOnShelveWay().intValue());// 上架方式 1-立即上架 2-定时上架
			if(2 == createPASkuReqBO.getOnShelveWay().intValue()){
				if(null != createPASkuReqBO.getPreOnShelveDay()){
					sku.setPreOnShelveDay(createPASkuReqBO.getPreOnShelveDay());// 预计上架时间
				}
				if(null !=createPASkuReqBO.getOnShelveTime()){
					sku.setOnShelveTime(createPASkuReqBO.getOnShelveTime());// 上架时间
				}
			}
			// Operate type 0 marks the SKU as pushing and 1 as draft; any other value leaves the
			// status unset.
			if(0 == createPASkuReqBO.getOperateType().intValue()){
				sku.setSkuStatus(Constant.SKU_STATUS_PUSHING);//上架时设置为待上架
			}
			if(1 == createPASkuReqBO.getOperateType().intValue()){
				sku.setSkuStatus(Constant.SKU_STATUS_DRAFT);//草稿保存为草稿状态
			}
			sku.setBrandId(supplierAgreementSku.getBrandId());
			sku.setBrandName(supplierAgreementSku.getBrandName());
			sku.setIsSupplierAgreement(Constant.IS_NOT_SUPPLIER_AGREEMENT);
			sku.setCreateLoginId(createPASkuReqBO.getUserId());// 创建人
			sku.setCreateTime(new Date());// 创建时间
			sku.setIsDelete(Constant.IS_DELETE);// 是否已删除
			// The row is inserted with the generated commodity ID; initCommodity may overwrite
			// that link right after.
			skuMapper.insertSelective(sku);
			return sku;
		}catch(Exception e){
    		// The cause is only logged; the BusinessException carries a null code and a fixed
    		// message.
    		logger.error("创建商品业务服务sku初始化失败" + e);
    		throw new BusinessException(null,
    				"初始化单品SKU失败");//抛出业务异常
    	}
	}
	
	/**
	 * 初始化sku包装参数
	 * @param createPASkuReqBO
	 * @return
	 */
	private String initPackageParam(CreatePASkuReqBO createPASkuReqBO){
		// Emits the five keys in a fixed order: long, wide, high, weight, list. Non-empty values
		// are encoded by JSON.toJSONString, and empty ones become a literal null. For example, a
		// string length of "30" with all else empty gives
		// {"packParamLong":"30","packParamWide":null,...,"packParamList":null}.
		StringBuilder sb = new StringBuilder(1024);
		sb.append("{");
		sb.append("\"packParamLong\":");
		if(!StringUtils.isEmpty(createPASkuReqBO.getPackParamLong())){
			sb.append(JSON.toJSONString(createPASkuReqBO.getPackParamLong())+",");
		}else{
			sb.append("null,");
		}
		sb.append("\"packParamWide\":");
		if(!StringUtils.isEmpty(createPASkuReqBO.getPackParamWide())){
			sb.append(JSON.toJSONString(createPASkuReqBO.getPackParamWide())+",");
		}else{
			sb.append("null,");
		}
		sb.append("\"packParamHigh\":");
		if(!StringUtils.isEmpty(createPASkuReqBO.getPackParamHigh())){
			sb.append(JSON.toJSONString(createPASkuReqBO.getPackParamHigh())+",");
		}else{
			sb.append("null,");
		}
		sb.append("\"packParamWeight\":");
		if(!StringUtils.isEmpty(createPASkuReqBO.getPackParamWeight())){
			sb.append(JSON.toJSONString(createPASkuReqBO.getPackParamWeight())+",");
		}else{
			sb.append("null,");
		}
		sb.append("\"packParamList\":");
		if(!StringUtils.isEmpty(createPASkuReqBO.getPackParamList())){
			sb.append(JSON.toJSONString(createPASkuReqBO.getPackParamList())+",");
		}else{
			sb.append("null,");
		}
		sb.append("}");
		// Every entry is written with a trailing comma; this replacement drops the one before the
		// closing brace.
		return sb.toString().replace(",}", "}");
	}
	
	/**
	 * 创建商品
	 */

	private Commodity initCommodity(CreatePASkuReqBO createPASkuReqBO,SupplierAgreement supplierAgreement,SupplierAgreementSku supplierAgreementSku,
			GenerateCommoditySeqRspBO generateCommoditySeqRspBO,Sku sku, CommodityType commodityType){
		try{
			Commodity commodity = new Commodity();
			//查询已存在的SPU
			Commodity oldCommodity = commodityMapper.selectByTypeIdAndSupplierId(sku.getCommodityTypeId(),supplierAgreement.getSupplierId());
			// On a match the generated commodity ID is not used and no SPU or SPU picture is
			// written; only the SKU row is updated to point at the existing SPU.
			if(null != oldCommodity){  //不新增SPU返回已存在的SPU信息
				sku.setCommodityId(oldCommodity.getCommodityId());//单品SKU改挂已存在的SPU
				// The update is keyed by the SKU's primary key together with its supplier ID.
				skuMapper.updateByPrimaryKeySelective(sku, sku.getSupplierId());
				return oldCommodity;
			}	
			//新增SPU信息
				
			commodity.setCommodityCode(String.valueOf(sku.getSkuId()));// 商品编码
			commodity.setCommodityLocation(1L);//商品位置
			// Same precedence as in initSku: the catalog type first, then the agreement line's
			// type.
			if(null != commodityType && null != commodityType.getCommodityTypeId()){
				commodity.setCommodityTypeId(commodityType.getCommodityTypeId());
			}else{
				commodity.setCommodityTypeId(supplierAgreementSku.getCommodityTypeId());// 商品分类
			}
			commodity.setSupplierId(supplierAgreement.getSupplierId());// 供应商ID
			commodity.setSupplierName(supplierAgreement.getSupplierName());// 供应商名称
			commodity.setCreateLoginId(createPASkuReqBO.getUserId());// 创建人
			commodity.setCreateTime(new Date());// 创建时间
			commodity.setIsDelete(Constant.IS_DELETE);// 是否已删除	
			commodity.setCommodityId(generateCommoditySeqRspBO.getCommodityId());//添加商品Id
			commodity.setSupplierShopId(supplierAgreement.getSupplierId());//供应商店铺
			// The SPU picture is created only after this insert, so it refers to an existing SPU
			// ID.
			commodityMapper.insertSelective(commodity);
			
			//初始化SPU图片
			initCommodityPic(commodity,createPASkuReqBO);
			return commodity;
		}catch(Exception e){
    		logger.error("创建商品业务服务SPU初始化失败" + e);
    		throw new BusinessException(null,
    				"初始化商品（SPU）失败");//抛出业务异常
    	}
	}
	
	
	/**
	 * 初始化SPU图片
	 * @param commodity spu信息
	 */
	private void initCommodityPic(Commodity commodity,CreatePASkuReqBO createPASkuReqBO){
	    try{
	    	// One SPU picture row per new SPU, with its own sequence ID.
	    	GenerateCommodityPicSeqRspBO generateCommodityPicSeqRspBO =
	    			generateCommodityPicSeqService.generateCommodityPicSeq();
			CommodityPic commodityPic = new CommodityPic();
			commodityPic.setCommodityPicId(generateCommodityPicSeqRspBO.getCommodityPicId()); // 商品SPU图片ID
			commodityPic.setCommodityId(commodity.getCommodityId()); // 商品ID
			// Uses the same first-primary-picture rule as the SKU main picture; with no primary
			// picture the URL is left unset but the row is still inserted.
			if(!createPASkuReqBO.getSkuPics().isEmpty()){
			    for(CreatePASkuPicVO createPASkuPicVO:createPASkuReqBO.getSkuPics()){
					if(null != createPASkuPicVO.getIsPrimary() &&
							1 == createPASkuPicVO.getIsPrimary().byteValue()){
					    commodityPic.setCommodityPicUrl(createPASkuPicVO.getSkuPicUrl());
					    break;
					}
			    }
			}
			commodityPic.setSupplierId(createPASkuReqBO.getSupplierId()); //供应商Id
			commodityPic.setCreateLoginId(createPASkuReqBO.getUserId());  //创建人
			commodityPic.setCreateTime(new Date());//创建时间
			commodityPic.setIsDelete(Constant.IS_DELETE);//是否已删除
			// Failures are rethrown with a null code; because this runs inside initCommodity's
			// try, the caller then sees the SPU init message instead of this one.
			commodityPicMapper.insertSelective(commodityPic);
	    }catch(Exception e){
    		logger.error("创建商品业务服务商品SPU图片初始化失败" + e);
    		throw new BusinessException(null,
    				"初始化商品SPU图片失败");//抛出业务异常
    	}
	}
	
	/**
	 * 创建商品价格设置
	 * 
	 * @param sku 商品
	 */
	private void initSkuPrice(Sku sku,CreatePASkuReqBO createPASkuReqBO,SupplierAgreementSku supplierAgreementSku) {
		try{
			SkuPrice skuPrice = new SkuPrice();
			skuPrice.setSkuId(sku.getSkuId());// 单品SKUId
			skuPrice.setAgreementId(createPASkuReqBO.getAgreementId());
			skuPrice.setAgreementSkuId(createPASkuReqBO.getAgreementSkuId());
			// The agreement price is the line's buy price, while both the sale price and the
			// member price start from the line's sale price.
			skuPrice.setAgreementPrice(supplierAgreementSku.getBuyPrice());// 单品协议金额基准价
			skuPrice.setSalePrice(supplierAgreementSku.getSalePrice());// 单品销售金额基准价
			skuPrice.setMemberPrice(supplierAgreementSku.getSalePrice());//会员价
			if(null != createPASkuReqBO.getMarketPrice()){
			    // The request's market price is optional and is converted to a long by
			    // MoneyUtil.BigDecimal2Long before storing.
			    skuPrice.setMarketPrice(MoneyUtil.BigDecimal2Long(createPASkuReqBO.getMarketPrice()));
			}
			skuPrice.setSupplierId(createPASkuReqBO.getSupplierId());// 供应商id
			skuPrice.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
			skuPrice.setCreateTime(new Date());//创建时间
			skuPrice.setCurrencyType(Constant.CURRENCY_TYPE_RMB);//币种，我们这里默认为RMB
			skuPrice.setIsDelete(Constant.IS_DELETE); //是否已删除
			// The price row carries both the agreement ID and the agreement SKU ID from the
			// request, linking the SKU back to its agreement line.
			skuPriceMapper.insert(skuPrice);
		}catch(Exception e){
    		logger.error("创建商品业务服务初始化商品价格失败" + e);
    		throw new BusinessException(null,
    				"初始化商品价格失败");//抛出业务异常
    	}
	}

	/**
	 * 初始化单品SKU图片
	 */
	private void initSkuPic(Commodity commodity,GeneratePASkuSeqRspBO generatePASkuSeqRspBO,CreatePASkuReqBO createPASkuReqBO) {
	    try{
			// With an empty picture list no rows are written; getSkuPics() must not be null.
			if(!createPASkuReqBO.getSkuPics().isEmpty()){
				List<SkuPic> skuPics = new ArrayList<SkuPic>();
			    for(CreatePASkuPicVO createPASkuPicVO:createPASkuReqBO.getSkuPics()){
			    	// Each picture gets its own sequence ID, so N pictures mean N sequence calls
			    	// before the single batch insert.
			    	GenerateSkuPicSeqRspBO generateSkuPicSeqRspBO =
			    			generateSkuPicSeqService.generateSkuPicSeq();
					SkuPic skuPic = new SkuPic();
					skuPic.setSkuPicId(generateSkuPicSeqRspBO.getSkuPicId()); // 单品SKU图片ID
					// The commodity ID comes from the Commodity returned by initCommodity, so
					// pictures follow the SKU when it was relinked to an existing SPU.
					skuPic.setCommodityId(commodity.getCommodityId()); // 商品Id
					skuPic.setSkuId(generatePASkuSeqRspBO.getSkuId()); // 单品Skuid
					skuPic.setSkuPicUrl(createPASkuPicVO.getSkuPicUrl()); // 单品SKU图片地址
					skuPic.setSupplierId(createPASkuReqBO.getSupplierId()); // 供应商ID
					skuPic.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
					skuPic.setCreateTime(new Date());//创建时间
					skuPic.setIsDelete(Constant.IS_DELETE); //是否已删除
					skuPic.setRemark(createPASkuPicVO.getRemark()); //备注
					// Order and primary flag are copied only when given; several pictures may
					// carry isPrimary 1, and each keeps its flag here.
					if (null != createPASkuPicVO.getPicOrder()) {
					    skuPic.setPicOrder(createPASkuPicVO.getPicOrder().intValue());// 图片排序
					}
					if (null != createPASkuPicVO.getIsPrimary()) {
					    skuPic.setIsPrimary(createPASkuPicVO.getIsPrimary().intValue());// 是否主图
					}
					skuPics.add(skuPic);
			    }
			    // All picture rows built in the loop go in one batch insert.
			    if(skuPics !=null){
			    skuPicMapper.insertSkuPicBatch(skuPics);
			    }
			}
	    }catch(Exception e){
    		logger.error("创建商品业务服务初始化SKU图片失败" + e);
    		throw new BusinessException(null,
    				"初始化单品SKU图片失败");//抛出业务异常
    	}
	}
	
	/**
	 * 初始化商品规格
	 */
	private void initSkuSpec(List<Map<String,Object>> propMaps,Commodity commodity,Sku sku,
			CreatePASkuReqBO createPASkuReqBO,SupplierAgreementSku supplierAgreementSku,
			CommodityType commodityType,EMdmMaterial eMdmMaterial) {
		    try{
			//查询该商品属性组
			List<CommodityPropGrp> commodityPropGrps = null;
			// Without a commodity type no property groups are loaded and spec rows get no group
			// ID.
			if(null !=commodityType){
				commodityPropGrps = commodityPropGrpMapper.qryPowerByTypeId(commodityType.getCommodityTypeId());
			}
			List<SkuSpec> skuSpecs = new ArrayList<SkuSpec>(); //商品规格列表
			// The material's property rows are used whenever the list is non-empty; the
			// agreement-line fields are read only when it is null or empty. A non-empty list whose
			// entries are all skipped therefore yields no spec rows.
			if(null !=propMaps && !propMaps.isEmpty()){ //如果属性存在
				for(Map<String,Object> map: propMaps){
					String propName = (String) map.get("propName");
					// Rows without a property name are skipped before any sequence call.
					if(StringUtils.isEmpty(propName)){
						continue;
					}
					SkuSpec skuSpec = new SkuSpec();
					// The spec ID is requested before the definition lookup, so a name with no
					// CommodityPropDef still calls the sequence service but adds no row.
					GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
				    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());// 商品规格ID
				    skuSpec.setCommodityId(commodity.getCommodityId());// 商品SPUID
				    skuSpec.setSkuId(sku.getSkuId());// 单品SKUID
					skuSpec.setSupplierId(createPASkuReqBO.getSupplierId());// 供应商ID
					//根据属性名查询定义属性
					CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName(propName);
					if(null != commodityPropDef){
					    skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());// 商品规格定义Id
					    skuSpec.setPropName((String)map.get("propName")); // 属性名称
					    skuSpec.setPropShowName((String)map.get("propName"));// 属性显示名称
					    //查询属性列表中是否已经存在这个属性
					    PropValueList propValueList= initPropValueList(commodityPropDef.getCommodityPropDefId(),propName,(String)map.get("propValue"));
					    if(null != propValueList){
					    	skuSpec.setPropValueListId( propValueList.getPropValueListId());// 属性值列表Id
					    }else{
					    	// Reached only when no matching value exists and the value is null;
					    	// the material row's propValueId is then used, cast directly to Long.
					    	skuSpec.setPropValueListId((Long) map.get("propValueId"));
					    }
					    skuSpec.setPropValue((String)map.get("propValue")); //属性值
					    skuSpec.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
					    skuSpec.setCreateTime(new Date());//创建时间
					    skuSpec.setIsDelete(Constant.IS_DELETE); //是否已删除
					    // Each spec takes the first property group returned for the type; any
					    // further groups are not used.
					    if(null !=commodityPropGrps && commodityPropGrps.size() > 0){
					    	skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
					    } // 商品属性组ID
					    skuSpecs.add(skuSpec);
					}
				}
			}else{
				// The caller has already failed when the agreement line is missing, so this branch
				// always has the line here.
				if(null != supplierAgreementSku){
					String model = supplierAgreementSku.getModel();
					String figure = supplierAgreementSku.getFigure();
					String spec = supplierAgreementSku.getSpec();
					String texture = supplierAgreementSku.getTexture();
					// Each non-empty field of the four becomes one spec under a fixed name: model
					// as "型号", figure as "图号", spec as "规格", texture as "材质". For example, a model
					// and a texture with the other two blank give two rows.
					if(!StringUtils.isEmpty(model)){
						SkuSpec skuSpec = new SkuSpec();
						GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
					    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());// 商品规格ID
					    skuSpec.setCommodityId(commodity.getCommodityId());// 商品SPUID
					    skuSpec.setSkuId(sku.getSkuId());// 单品SKUID
						skuSpec.setSupplierId(createPASkuReqBO.getSupplierId());// 供应商ID
					    if(null !=commodityPropGrps && commodityPropGrps.size() > 0){
					    	skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
					    } // 商品属性组ID
					    // Unlike the material branch, the row is kept even without a definition
					    // for "型号"; CommoditySpecId and PropValueListId then stay unset.
					    CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("型号");
					    if(null != commodityPropDef){
					    	skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
					    }
					    skuSpec.setPropName("型号");
					    skuSpec.setPropShowName("型号");
					    // A value-list entry is looked up or reserved only when the definition
					    // exists, since its ID is part of the lookup key.
					    PropValueList propValueList= null == commodityPropDef ? null : initPropValueList(commodityPropDef.getCommodityPropDefId(),"型号",model);
					    if(null != propValueList){
					        skuSpec.setPropValueListId(propValueList.getPropValueListId());
					    }
					    skuSpec.setPropValue(model);
					    skuSpec.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
					    skuSpec.setCreateTime(new Date());//创建时间
					    skuSpec.setIsDelete(Constant.IS_DELETE); //是否已删除
					    skuSpecs.add(skuSpec);
					}
					// Same steps as the model block, under the name "图号" with the figure value.
					if(!StringUtils.isEmpty(figure)){
						SkuSpec skuSpec = new SkuSpec();
						GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
					    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());// 商品规格ID
					    skuSpec.setCommodityId(commodity.getCommodityId());// 商品SPUID
					    skuSpec.setSkuId(sku.getSkuId());// 单品SKUID
						skuSpec.setSupplierId(createPASkuReqBO.getSupplierId());// 供应商ID
					    if(null !=commodityPropGrps && commodityPropGrps.size() > 0){
					    	skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
					    } // 商品属性组ID
					    CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("图号");
					    if(null != commodityPropDef){
					    	skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
					    }
					    skuSpec.setPropName("图号");
					    skuSpec.setPropShowName("图号");
					    PropValueList propValueList= null == commodityPropDef ? null : initPropValueList(commodityPropDef.getCommodityPropDefId(),"图号",figure);
					    if(null != propValueList){
					        skuSpec.setPropValueListId(propValueList.getPropValueListId());
					    }
					    skuSpec.setPropValue(figure);
					    skuSpec.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
					    skuSpec.setCreateTime(new Date());//创建时间
					    skuSpec.setIsDelete(Constant.IS_DELETE); //是否已删除
					    skuSpecs.add(skuSpec);
					}
					// Same steps as the model block, under the name "规格" with the spec value.
					if(!StringUtils.isEmpty(spec)){
						SkuSpec skuSpec = new SkuSpec();
						GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
					    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());// 商品规格ID
					    skuSpec.setCommodityId(commodity.getCommodityId());// 商品SPUID
					    skuSpec.setSkuId(sku.getSkuId());// 单品SKUID
						skuSpec.setSupplierId(createPASkuReqBO.getSupplierId());// 供应商ID
					    if(null !=commodityPropGrps && commodityPropGrps.size() > 0){
					    	skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
					    } // 商品属性组ID
					    CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("规格");
					    if(null != commodityPropDef){
					    	skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
					    }
					    skuSpec.setPropName("规格");
					    skuSpec.setPropShowName("规格");
					    PropValueList propValueList= null == commodityPropDef ? null : initPropValueList(commodityPropDef.getCommodityPropDefId(),"规格",spec);
					    if(null != propValueList){
					        skuSpec.setPropValueListId(propValueList.getPropValueListId());
					    }
					    skuSpec.setPropValue(spec);
					    skuSpec.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
					    skuSpec.setCreateTime(new Date());//创建时间
					    skuSpec.setIsDelete(Constant.IS_DELETE); //是否已删除
					    skuSpecs.add(skuSpec);
					}
					// Same steps as the model block, under the name "材质" with the texture value.
					if(!StringUtils.isEmpty(texture)){
						SkuSpec skuSpec = new SkuSpec();
						GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
					    skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());// 商品规格ID
					    skuSpec.setCommodityId(commodity.getCommodityId());// 商品SPUID
					    skuSpec.setSkuId(sku.getSkuId());// 单品SKUID
						skuSpec.setSupplierId(createPASkuReqBO.getSupplierId());// 供应商ID
					    if(null !=commodityPropGrps && commodityPropGrps.size() > 0){
					    	skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
					    } // 商品属性组ID
					    CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("材质");
					    if(null != commodityPropDef){
					    	skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
					    }
					    skuSpec.setPropName("材质");
					    skuSpec.setPropShowName("材质");
					    PropValueList propValueList= null == commodityPropDef ? null : initPropValueList(commodityPropDef.getCommodityPropDefId(),"材质",texture);
					    if(null != propValueList){
					        skuSpec.setPropValueListId(propValueList.getPropValueListId());
					    }
					    skuSpec.setPropValue(texture);
					    skuSpec.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
					    skuSpec.setCreateTime(new Date());//创建时间
					    skuSpec.setIsDelete(Constant.IS_DELETE); //是否已删除
					    skuSpecs.add(skuSpec);
					}
				}
			}
		    // One batch insert covers whichever branch ran; nothing is written when no spec was
		    // built.
		    if(skuSpecs != null && skuSpecs.size() > 0){
		    	skuSpecMapper.insertSkuSpecBatch(skuSpecs);
		    }
	    }catch(Exception e){
    		logger.error("创建商品业务服务初始化商品规格失败" + e);
    		throw new BusinessException(null,
    				"初始化商品规格失败");//抛出业务异常
    	}
	}
	
	/**
	 * 发送单品同步异常日志消息
	 */
	private void sendMsgForSkuSyncExceptionLog(CreatePASkuReqBO createPASkuReqBO, String errorMsg) {		
		// Created outside the try so the message send below can use it after the copy.
		SkuSyncExceptionLogBO skuSyncExceptionLogBO = new SkuSyncExceptionLogBO();
		try{
		SkuSyncExceptionLog skuSyncExceptionLog = new SkuSyncExceptionLog();
		skuSyncExceptionLog.setSkuName(createPASkuReqBO.getSkuName());// SKU名称
		skuSyncExceptionLog.setExtSkuId(null);// 外部SKUID
		skuSyncExceptionLog.setSkuLocation(1);// SKU位置
		skuSyncExceptionLog.setSupplierId(createPASkuReqBO.getSupplierId());// 供应商ID
		skuSyncExceptionLog.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
		skuSyncExceptionLog.setCreateTime(new Date());//创建时间
		skuSyncExceptionLog.setIsDelete(Constant.IS_DELETE); //是否已删除
		skuSyncExceptionLog.setErrorMsg(errorMsg);// 错误信息
		// Commons BeanUtils takes the destination first, so this fills the BO from the PO by
		// matching property names; reflection errors fall into the catch below.
		BeanUtils.copyProperties(skuSyncExceptionLogBO, skuSyncExceptionLog);	
		}catch(Exception e){
    		logger.error("创建商品业务服务初始化单品同步异常日志失败" + e);
    		throw new BusinessException(null,
    				"初始化单品同步异常日志失败");//抛出业务异常
    	}
		// The message goes out only when the copy succeeded; a send failure also becomes a
		// null-code BusinessException, which in createPASku replaces the missing-data exception.
		try {
			MqProducer.sendMsg("SKU_SYNC_INSERT_TOPIC", CommodityTopicConstant.SKU_SYNC_INSERT_TAG, skuSyncExceptionLogBO);
		} catch (Exception e) {
			logger.error("创建商品业务服务发送初始化单品同步异常日志消息失败" + e);
    		throw new BusinessException(null,
    				"发送初始化单品同步异常日志消息失败");//抛出业务异常
		}
	}
	
	/**
	 * 
	 * 生成上架审批信息 
	 * 
	 */
	private void skuOnShelveApprove(CreatePASkuReqBO createPASkuReqBO, Long skuId) {
	    try {
		// 发布上架审核
		BpmStartReqBO bpmStartReqBO = new BpmStartReqBO();
		// Starts an approval process keyed by the SKU ID as text, passing the supplier ID as the
		// only process variable.
		bpmStartReqBO.setBusinessTitle("创建商品并提交上架审核");// 业务标题
		bpmStartReqBO.setBusinessType("10");// 业务类型
		bpmStartReqBO.setBusinessId(String.valueOf(skuId));// 业务主键（维度）
		bpmStartReqBO.setDetailUrl("商品发布上架审核");// 详情链接 待提供url
		bpmStartReqBO.setApplyerId(createPASkuReqBO.getUserId());// 申请人ID
		bpmStartReqBO.setStartFlag("1");// 启动标志
		bpmStartReqBO.setUserId(createPASkuReqBO.getUserId());// 申请人ID
		Map<String, Object> variables = new HashMap<String, Object>();
		variables.put("supplierId", createPASkuReqBO.getSupplierId());
		bpmStartReqBO.setVariables(variables);// 流程环境变量数据
		BpmStartRspBO bpmStart = bpmStartBusinService.bpmStart(bpmStartReqBO);
		// Any response code other than "0000" is turned into a plain Exception carrying the
		// response description. The catch below rewraps it, so the caller sees only "启动工作流失败", and
		// no log row is written.
		if (!"0000".equals(bpmStart.getRespCode())) {
		    logger.info("创建商品业务服务" + bpmStart.getRespDesc());
		    throw new Exception(bpmStart.getRespDesc());
		}
		
		// On success a single log row ties the returned process instance ID to the SKU, agreement
		// and supplier, and is written through the batch mapper.
		List<SkuOnShelveLog> skuOnShelveLogs = new ArrayList<SkuOnShelveLog>();
		SkuOnShelveLog skuOnShelveLog = new SkuOnShelveLog();
		skuOnShelveLog.setProcInstlId(bpmStart.getProcInstId());// 流程实例ID
		skuOnShelveLog.setSkuId(skuId); // 单品Ssu编码
		skuOnShelveLog.setAgreementId(createPASkuReqBO.getAgreementId()); // 协议ID
		skuOnShelveLog.setAgreementSkuId(createPASkuReqBO.getAgreementSkuId()); // 协议SKUId
		skuOnShelveLog.setSupplierId(createPASkuReqBO.getSupplierId()); // 供应商ID
		skuOnShelveLog.setApproveType(SupplyConstant.APPROVE_ON_SHELF_TYPE);// 审核类型
		skuOnShelveLog.setApproveStatus(SupplyConstant.APPROVE_STATUS_START);// 审核状态
		skuOnShelveLog.setApproveResult(SupplyConstant.APPROVE_SUB_TYPE);// 申请环节
		skuOnShelveLog.setCreateLoginId(createPASkuReqBO.getUserId()); // 创建人
		skuOnShelveLog.setCreateLoginName(createPASkuReqBO.getUserName()); // 创建人名称
		skuOnShelveLog.setCreateTime(new Date());// 创建时间
		skuOnShelveLog.setIsDelete(Constant.IS_DELETE.byteValue()); // 是否已删除

		skuOnShelveLogs.add(skuOnShelveLog);
		skuOnShelveLogMapper.batchSkuOnShelveLog(skuOnShelveLogs);
	    } catch (Exception e) {
		logger.error("创建商品业务服务启动工作流失败" + e);
		throw new BusinessException(null, "启动工作流失败");// 抛出业务异常
	    }
	}
	
	
	/**
	 * 创建属性值列表
	 * @param commodityPropDefId 商品定义Id
	 * @param propName  商品属性名
	 * @param propValue 商品属性值 
	 */
	private PropValueList initPropValueList (Long commodityPropDefId,String propName,String propValue){
	    try{
		PropValueList propValueList = new PropValueList();
		propValueList.setCommodityPropDefId(commodityPropDefId);
		propValueList.setPropCode(propName);
		propValueList.setPropValue(propValue);
		// The lookup key is the definition ID, the property name stored as the property code, and
		// the value.
		PropValueList oldPropValueList = propValueListMapper.selectByValue(propValueList);
		// When no row matches and the value is non-null, an ID is reserved and returned in a
		// PropValueList that carries only that ID. The row itself is left to the consumer of the
		// PROPVALUELIST_INSERT_TOPIC message, so it may not exist yet when a SkuSpec referencing
		// it is inserted. A null value with no match returns null.
		if(null == oldPropValueList && null != propValue){
		    GeneratePropValueListSeqRspBO generatePropValueListSeqRspBO = generatePropValueListSeqService.generatePropValueListSeq();
		    oldPropValueList = new PropValueList();
		    oldPropValueList.setPropValueListId(generatePropValueListSeqRspBO.getPropValueListId());
		    //发送消息异步处理新增规格列表
		    PropValueListConsumerBO propValueListConsumerBO = new PropValueListConsumerBO();
		    propValueListConsumerBO.setPropValueListId(generatePropValueListSeqRspBO.getPropValueListId());
		    propValueListConsumerBO.setCommodityPropDefId(commodityPropDefId);
		    propValueListConsumerBO.setPropCode(propName);
		    propValueListConsumerBO.setPropValue(propValue);
		    propValueListConsumerBO.setCreateTime(new Date());
		    propValueListConsumerBO.setIsDelete(Constant.IS_DELETE.byteValue());
		    // The message carries every column needed to create the value-list row, including the
		    // reserved ID, so the consumer does not need another sequence call.
		    MqProducer.sendMsg("PROPVALUELIST_INSERT_TOPIC", CommodityTopicConstant.PROPVALUELIST_INSERT_TAG, propValueListConsumerBO);
		}
		// Returns either the stored row or the ID-only placeholder; callers read only
		// getPropValueListId from it.
		return oldPropValueList;
	    }catch(Exception e){
	    	logger.error("创建商品业务服务初始化属性值失败" + e);
    		throw new BusinessException(null,
    				"初始化属性值失败");//抛出业务异常
	    }
	}
}
