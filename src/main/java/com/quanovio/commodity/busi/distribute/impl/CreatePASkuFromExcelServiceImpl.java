/*
 * Imports a batch of supplier-agreement detail rows as draft SKUs, each linked to a commodity,
 * with one price row and a set of spec rows. The request is first checked against the agreement's
 * detail rows for that supplier, and any mismatch rejects the whole batch before anything is
 * built. Then each detail row is turned, one after another, into a Sku, a Commodity (an existing
 * one for the same type and supplier, or one already created earlier in the batch, is reused), a
 * SkuPrice and SkuSpec rows, all held in memory. Only after every row is built are commodities,
 * prices, specs and SKUs batch-inserted, in that order. Property values missing from the value
 * list get a new id and are published over MQ rather than inserted here.
 */
package com.quanovio.commodity.busi.distribute.impl;

import com.alibaba.fastjson.JSONObject;
import com.elreno.base.mq.MqProducer;
import com.elreno.commodity.busi.QryWaitAgrSkuService;
import com.elreno.commodity.intfce.bo.PropValueListConsumerBO;
import com.elreno.feature.orm.mybatis.Page;
import com.elreno.commodity.atom.GenerateCommoditySeqService;
import com.elreno.commodity.atom.GeneratePASkuSeqService;
import com.elreno.commodity.atom.GeneratePropValueListSeqService;
import com.elreno.commodity.atom.GenerateSkuSpecSeqService;
import com.elreno.commodity.atom.bo.GenerateCommoditySeqRspBO;
import com.elreno.commodity.atom.bo.GeneratePASkuSeqRspBO;
import com.elreno.commodity.atom.bo.GeneratePropValueListSeqRspBO;
import com.elreno.commodity.atom.bo.GenerateSkuSpecSeqRspBO;
import com.elreno.commodity.constant.CommodityTopicConstant;
import com.elreno.commodity.constant.Constant;
import com.quanovio.commodity.busi.distribute.web.CreatePASkuFromExcelService;
import com.quanovio.commodity.busi.distribute.web.bo.AgrDetailBO;
import com.quanovio.commodity.busi.distribute.web.bo.CreatePASkuFromExcelReqBO;
import com.quanovio.commodity.busi.distribute.web.bo.CreatePASkuFromExcelRspBO;
import com.quanovio.commodity.busi.distribute.web.bo.FailMaterialBO;
import com.elreno.common.exception.BusinessException;
import com.quanovio.commodity.dao.CommodityMapper;
import com.elreno.commodity.dao.CommodityPropDefMapper;
import com.elreno.commodity.dao.CommodityPropGrpMapper;
import com.elreno.commodity.dao.CommodityTypeMapper;
import com.elreno.commodity.dao.EMdmMaterialMapper;
import com.elreno.commodity.dao.PropValueListMapper;
import com.quanovio.commodity.dao.SkuMapper;
import com.quanovio.commodity.dao.SkuPriceMapper;
import com.elreno.commodity.dao.SkuSpecMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.quanovio.commodity.dao.po.Commodity;
import com.elreno.commodity.po.CommodityPropDef;
import com.elreno.commodity.po.CommodityPropGrp;
import com.elreno.commodity.po.CommodityType;
import com.elreno.commodity.po.EMdmMaterial;
import com.elreno.commodity.po.PropValueList;
import com.quanovio.commodity.dao.po.Sku;
import com.quanovio.commodity.dao.po.SkuPrice;
import com.elreno.commodity.po.SkuSpec;
import com.elreno.commodity.po.SkuSyncExceptionLog;
import com.gd.commodity.po.SupplierAgreement;
import com.gd.commodity.po.SupplierAgreementSku;
import com.elreno.commodity.intfce.bo.SkuSyncExceptionLogBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 物料明细信息表导入服务实现
 */
@Service("createPASkuFromExcelService")
public class CreatePASkuFromExcelServiceImpl implements CreatePASkuFromExcelService {
    private static final Logger logger = LoggerFactory.getLogger(CreatePASkuFromExcelServiceImpl.class);

    /**
     * Read once when the bean is constructed, so a later change to the logger level does not
     * change whether the request is logged at debug level.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * With required = false the context may start without this bean, in which case the field stays
     * null.
     */
    @Autowired(required = false)
    QryWaitAgrSkuService qryWaitAgrSkuService;

    /**
     * Called once per detail row in creatPASkuInit, so each row gets its own skuId, drawn before
     * the material is even looked up.
     */
    @Autowired
    private GeneratePASkuSeqService generatePASkuSeqService;

    /**
     * Loads the agreement header by agreement id and supplier id; its supplier and vendor names
     * are copied onto every SKU and new commodity.
     */
    @Autowired
    private SupplierAgreementMapper supplierAgreementMapper;

    /**
     * Source of the agreement detail rows that the request is validated against and that supply
     * brand, measure, price and fallback spec fields.
     */
    @Autowired
    private SupplierAgreementSkuMapper supplierAgreementSkuMapper;

    /**
     * Resolves a material by its code and lists its property name/value pairs, which decide how
     * specs are built.
     */
    @Autowired
    private EMdmMaterialMapper eMdmMaterialMapper;

    /**
     * Draws one candidate commodity id per detail row; the id is only kept when initCommodity has
     * to create a new commodity.
     */
    @Autowired
    private GenerateCommoditySeqService generateCommoditySeqService;

    /**
     * Draws one id for every SkuSpec built, including spec rows that are later dropped because
     * their property definition is missing.
     */
    @Autowired
    private GenerateSkuSpecSeqService generateSkuSpecSeqService;

    /**
     * Writes the built SKUs in one batch at the end of createPASkuFromExcel; also the SKU list
     * whose ids are returned.
     */
    @Autowired
    private SkuMapper skuMapper;
    /**
     * Used both to look for an existing commodity by type and supplier and to batch-insert the
     * commodities created in this call.
     */
    @Autowired
    private CommodityMapper commodityMapper;
    @Autowired
    private SkuSpecMapper skuSpecMapper;

    /**
     * Batch-inserts the one price row built per SKU.
     */
    @Autowired
    private SkuPriceMapper skuPriceMapper;

    /**
     * Maps a material's catalog id to a commodity type; when no type is found the agreement row's
     * type id is used instead.
     */
    @Autowired
    private CommodityTypeMapper commodityTypeMapper;

    /**
     * Supplies the property groups of a commodity type; only the first group's id is ever attached
     * to a spec.
     */
    @Autowired
    private CommodityPropGrpMapper commodityPropGrpMapper;

    /**
     * Looks up a property definition by its name; specs from material properties are kept only
     * when this lookup succeeds.
     */
    @Autowired
    private CommodityPropDefMapper commodityPropDefMapper;


    /**
     * Checked before a new property value id is generated, so an existing value is reused instead
     * of duplicated.
     */
    @Autowired
    private PropValueListMapper propValueListMapper;

    /**
     * Generates ids for property values that are not yet in the value list.
     */
    @Autowired
    private GeneratePropValueListSeqService generatePropValueListSeqService;

    /**
     * Returns a response whose code is 7777 for a missing request or missing agreement id,
     * supplier id or detail list, 8888 with a failure list when any detail does not match the
     * agreement, and 0000 with the new SKU ids on success. Every exception thrown after
     * validation, including the specific BusinessExceptions raised by the helpers, is replaced by
     * one generic BusinessException, so callers never see messages such as the missing-agreement
     * text.
     */
    @Override
    public CreatePASkuFromExcelRspBO createPASkuFromExcel(CreatePASkuFromExcelReqBO createPASkuFromExcelReqBO) {

        if (isDebugEnabled) {
            logger.debug("SKU生成业务服务入参：" + createPASkuFromExcelReqBO);
        }

        CreatePASkuFromExcelRspBO rspBO = new CreatePASkuFromExcelRspBO();
        // Collects one entry per unmatched detail row; it is only returned on the 8888 path.
        List<FailMaterialBO> failMaterialBOS = new ArrayList<>();
        List<Long> skuIds = new ArrayList<>();
        // A null request skips the whole block and reaches the 7777 response at the end of the
        // method.
        if (null != createPASkuFromExcelReqBO) {
            // An empty detail list passes this check; it then builds nothing and returns 0000 with
            // no SKU ids.
            if (null == createPASkuFromExcelReqBO.getAgreementId() || null == createPASkuFromExcelReqBO.getSupplierId() || null == createPASkuFromExcelReqBO.getAgrDetails()) {
                rspBO.setRespCode("7777");
                rspBO.setRespDesc("入参校验失败");
                return rspBO;
            }

            // Everything from here, including the helper methods, runs inside this try, so any
            // failure aborts the whole batch.
            try {
                // Set rather than returned on the first miss, so every detail row is checked and
                // the failure list is complete.
                Boolean failFlag = false;
                //查询物料明细

                long startTime = System.currentTimeMillis();
                // The timing output to standard out and to the error log is diagnostic only; no
                // result depends on these values.
                System.out.println("当前时间：" + startTime);
                logger.error("创建商品开始时间：" + new Date());
                logger.error("创建商品开始毫秒时间：" + startTime);
                // Page 1 with Integer.MAX_VALUE as its size makes the query return all matching
                // rows in a single page.
                Page<Map<String, Object>> page = new Page<>(1, Integer.MAX_VALUE);

                // Detail rows for this agreement and supplier; both the material-id check and the
                // agreement-sku lookup below rely only on this result.
                List<SupplierAgreementSku> supplierAgreementSkus = supplierAgreementSkuMapper.selectWaitAgrSkuByIds(page, createPASkuFromExcelReqBO.getAgreementId(), createPASkuFromExcelReqBO.getSupplierId());
                long endTime1 = System.currentTimeMillis();
                logger.error("logger查询物料明细程序运行时间：" + new Date());
                logger.error("logger查询物料明细所用毫秒时间：" + (System.currentTimeMillis() - startTime));
                System.out.println("查询物料明细程序运行时间： " + (endTime1 - startTime) + "ms");
                // Keyed by agreementSkuId; if the query returned two rows with the same id, the
                // later one wins.
                Map<Long, SupplierAgreementSku> agreementSkuIdsMap = new HashMap<>();
                // Material ids are stored as strings on the agreement row and parsed here; a null
                // or non-numeric value throws NumberFormatException, which the outer catch turns
                // into the generic error.
                List<Long> materialIds = new ArrayList<>();
                for (SupplierAgreementSku supplierAgreementSku : supplierAgreementSkus) {
                    agreementSkuIdsMap.put(supplierAgreementSku.getAgreementSkuId(), supplierAgreementSku);
                    materialIds.add(Long.valueOf(supplierAgreementSku.getMaterialId()));
                }
                // The two checks are independent: the material only has to occur on some row of
                // the agreement, not on the row named by agreementSkuId. Example: rows A1
                // (material 100) and A2 (material 200); a detail with material 100 and
                // agreementSkuId A2 passes, while one with agreementSkuId A3 fails. List.contains
                // is linear, so this loop costs details times rows.
                for (AgrDetailBO agrDetailBO : createPASkuFromExcelReqBO.getAgrDetails()) {
                    if (!materialIds.contains(agrDetailBO.getMaterialId()) || null == agreementSkuIdsMap.get(agrDetailBO.getAgreementSkuId())) {
                        FailMaterialBO failBO = new FailMaterialBO();
                        failBO.setFailDesc("该协议不存在此物料编码或不存在此协议明细");
                        failBO.setMaterialId(agrDetailBO.getMaterialId());
                        failMaterialBOS.add(failBO);
                        failFlag = true;
                    }
                }

                // All or nothing: one unmatched detail returns 8888 with totalCount set to the
                // full detail count, and nothing is built or written.
                if (failFlag) {
                    rspBO.setRespCode("8888");
                    rspBO.setRespDesc("失败");
                    rspBO.setTotalCount(createPASkuFromExcelReqBO.getAgrDetails().size());
                    rspBO.setFailMaterials(failMaterialBOS);
                    return rspBO;
                }

                long endTime = System.currentTimeMillis();
                System.out.println("程序运行时间： " + (endTime - startTime) + "ms");

                //查询协议
                SupplierAgreement supplierAgreement = supplierAgreementMapper.selectById(createPASkuFromExcelReqBO.getAgreementId(), createPASkuFromExcelReqBO.getSupplierId());

                if (null == supplierAgreement) {
                    throw new BusinessException(null, "协议不存在");
                }

                //初始化sku数据
                Long creatStartTime = System.currentTimeMillis();
                // These lists gather the output of every row; commoditys is also passed into
                // creatPASkuInit so later rows can reuse a commodity created by an earlier row of
                // the same batch.
                List<Sku> skus = new ArrayList<>();
                List<SkuSpec> skuSpecs = new ArrayList<>();
                List<SkuPrice> skuPrices = new ArrayList<>();
                List<Commodity> commoditys = new ArrayList<>();
                long endTime3 = System.currentTimeMillis();
                System.out.println("for循环开始运行时间： " + (endTime3 - startTime) + "ms");
                // Rows are processed in request order; the agreementSkuIdsMap lookup cannot return
                // null here because the validation loop already rejected missing ids.
                for (AgrDetailBO agrDetailBO : createPASkuFromExcelReqBO.getAgrDetails()) {
                    Map<String, List> singleMap = creatPASkuInit(agrDetailBO, createPASkuFromExcelReqBO, supplierAgreement, agreementSkuIdsMap.get(agrDetailBO.getAgreementSkuId()), commoditys);
                    // The keys read here must match the four keys creatPASkuInit puts into its
                    // map.
                    skus.addAll(singleMap.get("skus"));
                    skuSpecs.addAll(singleMap.get("skuSpecs"));
                    skuPrices.addAll(singleMap.get("skuPrices"));
                    commoditys.addAll(singleMap.get("commoditys"));
                }

                logger.error("创建商品代码结束时间：" + new Date());
                logger.error("创建商品代码所用毫秒时间：" + (System.currentTimeMillis() - startTime));
                long endTime4 = System.currentTimeMillis();
                System.out.println("for循环运行时间： " + (endTime4 - endTime3) + "ms");

                //创建商品
                if (commoditys != null && commoditys.size() > 0) {
                    commodityMapper.insertCommodityBatch(commoditys);
                }
                //创建sku价格
                if (skuPrices != null && skuPrices.size() > 0) {
                    skuPriceMapper.insertSkuPriceBatch(skuPrices);
                }

                //创建规格
                if (skuSpecs != null && skuSpecs.size() > 0) {
                    skuSpecMapper.insertSkuSpecBatch(skuSpecs);
                }

                //创建SKU
                skuMapper.insertBatchSelective(skus);
                Long creatEndTime = System.currentTimeMillis();
                System.out.println("时间" + (creatEndTime - creatStartTime) + "ms");
                logger.error("创建商品结束时间：" + new Date());
                logger.error("创建商品所用毫秒时间：" + (System.currentTimeMillis() - startTime));
                // SKU ids come from the in-memory objects, so they follow request order, one per
                // detail row.
                skus.forEach(sku -> skuIds.add(sku.getSkuId()));
                rspBO.setSkuIds(skuIds);
                rspBO.setTotalCount(createPASkuFromExcelReqBO.getAgrDetails().size());
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            } catch (Exception e) {
                // The exception is concatenated into the message, so only its toString is logged,
                // not its stack trace.
                logger.error("根据协议明细模板导入商品信息服务失败" + e);
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "根据协议明细模板导入商品信息服务失败");
            }
        }
        // Reached only when the request itself was null.
        rspBO.setRespCode("7777");
        rspBO.setRespDesc("入参校验失败");
        return rspBO;
    }

    /**
     * Builds the objects for one detail row and returns them under the keys skus, commoditys,
     * skuPrices and skuSpecs; the ids drawn at the start are what the later steps copy into each
     * other. The commoditys entry is empty when an existing commodity was reused, so the caller
     * never inserts a commodity twice. Any BusinessException thrown here ends the whole batch
     * through the caller's catch.
     */
    private Map<String, List> creatPASkuInit(AgrDetailBO agrDetailBO, CreatePASkuFromExcelReqBO createPASkuFromExcelReqBO, SupplierAgreement supplierAgreement, SupplierAgreementSku supplierAgreementSku, List<Commodity> batchCommoditys) {
        Map<String, List> map = new HashMap<>();
        //获取单品sku初始化数据
        GeneratePASkuSeqRspBO generatePASkuSeqRspBO = generatePASkuSeqService.generatePASkuSeq();
        //获取物料信息
        EMdmMaterial eMdmMaterial = eMdmMaterialMapper.selectByMaterialCode(agrDetailBO.getMaterialId());
        List<Map<String, Object>> propMap = null;

        CommodityType commodityType = null;

        if (null != eMdmMaterial) {
            // The property list fetched here picks the spec path in initSkuSpec: a non-empty list
            // produces specs from these properties, otherwise the agreement row's model, figure,
            // spec and texture fields are used.
            propMap = eMdmMaterialMapper.qryPropNameAndValue(eMdmMaterial.getSysId(), eMdmMaterial.getCatalogId(), agrDetailBO.getMaterialId());
            // commodityType stays null when the material has no catalog id or no type maps to it,
            // which switches initSku and initCommodity to the agreement row's type id and leaves
            // specs without a property group.
            if (null != eMdmMaterial.getCatalogId()) {
                commodityType = commodityTypeMapper.selectByCatalogId(eMdmMaterial.getCatalogId());
            }
        } else {
            // A missing material fails the whole batch, not just this row; the skuId drawn above
            // has already been consumed.
            throw new BusinessException(null, "物料编码不存在");
        }

        // Drawn for every row, even when initCommodity later reuses an existing commodity and this
        // id is discarded.
        GenerateCommoditySeqRspBO generateCommoditySeqRspBO = generateCommoditySeqService.generateCommoditySeq();

        long startTime = System.currentTimeMillis();
        logger.error("logger单品SKU初始化-生成单品：" + new Date());
        logger.error("logger单品SKU初始化-生成单品：" + startTime);
        //初始化sku数据
        Sku sku = initSku(createPASkuFromExcelReqBO, agrDetailBO, supplierAgreement, supplierAgreementSku, eMdmMaterial, generateCommoditySeqRspBO, generatePASkuSeqRspBO, commodityType);
        long endTime1 = System.currentTimeMillis();
        logger.error("logger单品SKU初始化-生成单品end：" + new Date());
        logger.error("logger单品SKU初始化-生成单品所用毫秒：" + (endTime1 - startTime));
        System.out.println("单品sku初始化运行时间： " + (endTime1 - startTime) + "ms");
        List<Commodity> commoditys = new ArrayList<>();
        //生成商品
        Commodity commodity = initCommodity(createPASkuFromExcelReqBO, supplierAgreement, supplierAgreementSku, generateCommoditySeqRspBO, sku, commodityType, batchCommoditys);
        // initCommodity puts the freshly generated id only on a newly created commodity, so an
        // equal id marks a new one. Example: generated 7003, existing commodity 5001 found, ids
        // differ, nothing added; with no match it returns 7003 and the commodity is queued for
        // insert.
        if (commodity.getCommodityId().equals(generateCommoditySeqRspBO.getCommodityId())) {
            commoditys.add(commodity);
        }
        // Points the SKU at whichever commodity was chosen, reused or new.
        sku.setCommodityId(commodity.getCommodityId());
        long endTime2 = System.currentTimeMillis();
        logger.error("logger单品SPU初始化-生成商品end：" + new Date());
        logger.error("logger单品SPU初始化-生成商品所用毫秒：" + (endTime2 - endTime1));
        System.out.println("生成商品运行时间： " + (endTime2 - endTime1) + "ms");
        //生成单品商品价格 价格
        List<SkuPrice> skuPrices = new ArrayList<>();
        // The agreement sku id passed separately is the same one held by supplierAgreementSku.
        SkuPrice skuPrice = initSkuPrice(sku, createPASkuFromExcelReqBO, supplierAgreementSku, supplierAgreementSku.getAgreementSkuId());
        skuPrices.add(skuPrice);
        long endTime3 = System.currentTimeMillis();
        logger.error("logger单品价格初始化end：" + new Date());
        logger.error("logger单品价格初始化所用毫秒：" + (endTime3 - endTime2));
        System.out.println("单品价格初始化运行时间： " + (endTime3 - endTime2) + "ms");
        //生成单品规格
        List<SkuSpec> skuSpecs = initSkuSpec(propMap, commodity, sku, createPASkuFromExcelReqBO, supplierAgreementSku, commodityType);
        long endTime4 = System.currentTimeMillis();
        logger.error("logger单品贵格初始化end：" + new Date());
        logger.error("logger单品贵格初始化所用毫秒：" + (endTime4 - endTime3));
        System.out.println("单品规格初始化运行时间： " + (endTime4 - endTime3) + "ms");
        List<Sku> skus = new ArrayList<>();
        skus.add(sku);
        // A fresh one-element list per row; the caller merges these into its batch lists.
        map.put("skus", skus);
        map.put("commoditys", commoditys);
        map.put("skuPrices", skuPrices);
        map.put("skuSpecs", skuSpecs);

        return map;
    }

    /**
     * Fills a draft SKU from four sources: generated ids, the agreement header (supplier and
     * vendor), the agreement detail row (brand, measure, fallback type) and the material (long
     * name, main model), plus name, detail and packing values from the request row. Any exception
     * is rethrown with the SKU-init message, which the caller's catch then replaces again.
     */
    private Sku initSku(CreatePASkuFromExcelReqBO createPASkuFromExcelReqBO, AgrDetailBO agrDetailBO, SupplierAgreement supplierAgreement, SupplierAgreementSku supplierAgreementSku, EMdmMaterial eMdmMaterial, GenerateCommoditySeqRspBO generateCommoditySeqRspBO, GeneratePASkuSeqRspBO generatePASkuSeqRspBO, CommodityType commodityType) {
        try {
            Sku sku = new Sku();
            logger.error("logger单品初始化结束时间：" + new Date());
            long startTime = System.currentTimeMillis();
            //生成编码 skuid
            sku.setSkuId(generatePASkuSeqRspBO.getSkuId());
            //获取供应商信息
            sku.setCommodityId(generateCommoditySeqRspBO.getCommodityId());
            sku.setSupplierId(createPASkuFromExcelReqBO.getSupplierId());
            sku.setSupplierName(supplierAgreement.getSupplierName());
            sku.setVendorId(supplierAgreement.getVendorId());
            sku.setVendorName(supplierAgreement.getVendorName());
            //获取单品信息
            if (!StringUtils.isEmpty(supplierAgreementSku.getMaterialId())) {
                sku.setMaterialId(Long.parseLong(supplierAgreementSku.getMaterialId()));
            } else {
                sku.setMaterialId(eMdmMaterial.getMaterialCode());
            }

            sku.setSkuLongName(eMdmMaterial.getLongDesc());
            sku.setBrandId(supplierAgreementSku.getBrandId());
            sku.setBrandName(supplierAgreementSku.getBrandName());
            sku.setMeasureId(supplierAgreementSku.getMeasureId());
            sku.setMeasureName(supplierAgreementSku.getMeasureName());
            sku.setMfgSku(eMdmMaterial.getMainModel());
            // The type derived from the material's catalog takes priority; initCommodity looks up
            // and creates commodities by this same SKU type id.
            if (null != commodityType && null != commodityType.getCommodityTypeId()) {
                sku.setCommodityTypeId(commodityType.getCommodityTypeId());
            } else {
                sku.setCommodityTypeId(supplierAgreementSku.getCommodityTypeId());
            }
            // Fixed values for imported SKUs: location 1, shelving mode 0, draft status and the
            // not-agreement flag, regardless of the request.
            sku.setSkuLocation(1);


            //获取协议明细数据
            sku.setSkuName(agrDetailBO.getSkuName());
            sku.setSkuDetail(agrDetailBO.getSkuDetail());
            String packageParam = initPackageParam(agrDetailBO);
            sku.setPackParam(packageParam);

            //初始化固定数据
            //设置上架方式
            sku.setOnShelveWay(0);
            //设置sku状态
            sku.setSkuStatus(Constant.SKU_STATUS_DRAFT);
            //品牌
            sku.setBrandId(supplierAgreementSku.getBrandId());
            sku.setBrandName(supplierAgreementSku.getBrandName());

            sku.setIsSupplierAgreement(Constant.IS_NOT_SUPPLIER_AGREEMENT);
            sku.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
            sku.setCreateTime(new Date());
            sku.setIsDelete(Constant.IS_DELETE);
            logger.error("logger单品初始化结束时间：" + new Date());
            logger.error("logger单品初始化所用毫秒时间：" + (System.currentTimeMillis() - startTime));
            return sku;
        } catch (Exception e) {
            logger.error("创建商品业务服务sku初始化失败" + e);
            throw new BusinessException(null, "初始化单品SKU失败");
        }
    }

    /**
     * Serialises the five packing values of a detail row into one JSON string for the SKU's
     * packParam. Empty or null inputs are put as null, and fastjson's default serialisation leaves
     * null entries out, so only supplied values appear. Example: only length "10" and weight "2"
     * supplied gives an object holding just packParamLong and packParamWeight; none supplied gives
     * {}.
     */
    private String initPackageParam(AgrDetailBO agrDetailBO) {
        JSONObject json = new JSONObject();
        if (!StringUtils.isEmpty(agrDetailBO.getPackParamLong())) {
            json.put("packParamLong", agrDetailBO.getPackParamLong());
        } else {
            json.put("packParamLong", null);
        }

        if (!StringUtils.isEmpty(agrDetailBO.getPackParamWide())) {
            json.put("packParamWide", agrDetailBO.getPackParamWide());
        } else {
            json.put("packParamWide", null);
        }

        if (!StringUtils.isEmpty(agrDetailBO.getPackParamHigh())) {
            json.put("packParamHigh", agrDetailBO.getPackParamHigh());
        } else {
            json.put("packParamHigh", null);
        }

        if (!StringUtils.isEmpty(agrDetailBO.getPackParamWeight())) {
            json.put("packParamWeight", agrDetailBO.getPackParamWeight());
        } else {
            json.put("packParamWeight", null);
        }

        if (!StringUtils.isEmpty(agrDetailBO.getPackParamList())) {
            json.put("packParamList", agrDetailBO.getPackParamList());
        } else {
            json.put("packParamList", null);
        }
        return json.toJSONString();
    }

    /**
     * Returns an existing commodity when one is found in the database for the SKU's type and the
     * agreement's supplier, otherwise the first commodity of the same type created earlier in this
     * batch, otherwise a new unsaved commodity carrying the generated id. A returned existing
     * commodity is not modified. Any exception is rethrown with the SPU-init message.
     */
    private Commodity initCommodity(CreatePASkuFromExcelReqBO createPASkuFromExcelReqBO, SupplierAgreement supplierAgreement, SupplierAgreementSku supplierAgreementSku, GenerateCommoditySeqRspBO generateCommoditySeqRspBO, Sku sku, CommodityType commodityType, List<Commodity> batchCommoditys) {
        try {
            long sTime = System.currentTimeMillis();
            logger.error("logger商品初始化时间：" + new Date());
            Commodity newCommodity = new Commodity();
            Commodity commodity = commodityMapper.selectByTypeIdAndSupplierId(sku.getCommodityTypeId(), supplierAgreement.getSupplierId());
            //本批已新建的同类型商品
            for (Commodity batchCommodity : batchCommoditys) {
                if (null == commodity && null != sku.getCommodityTypeId() && sku.getCommodityTypeId().equals(batchCommodity.getCommodityTypeId())) {
                    commodity = batchCommodity;
                }
            }
            logger.error("logger商品初始化1时间：" + new Date());
            logger.error("logger商品初始化1所用毫秒：" + (System.currentTimeMillis() - sTime) + "ms");
            if (null == commodity) {
                logger.error("logger商品初始化 中commodity为null：" + new Date());
                //商品编码取单品编码
                newCommodity.setCommodityCode(String.valueOf(sku.getSkuId()));
                newCommodity.setCommodityLocation(1L);
                // Same type preference as initSku, so the new commodity's type equals the SKU's
                // and later rows of the batch can match it.
                if (null != commodityType && null != commodityType.getCommodityTypeId()) {
                    newCommodity.setCommodityTypeId(commodityType.getCommodityTypeId());
                } else {
                    newCommodity.setCommodityTypeId(supplierAgreementSku.getCommodityTypeId());
                }
                newCommodity.setSupplierId(supplierAgreement.getSupplierId());
                newCommodity.setSupplierName(supplierAgreement.getSupplierName());
                newCommodity.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
                newCommodity.setCreateTime(new Date());
                newCommodity.setIsDelete(Constant.IS_DELETE);
                newCommodity.setCommodityId(generateCommoditySeqRspBO.getCommodityId());
                // The shop id is filled with the supplier id.
                newCommodity.setSupplierShopId(supplierAgreement.getSupplierId());
                long endTime1 = System.currentTimeMillis();
                System.out.println("单品商品java运行时间： " + (endTime1 - sTime) + "ms");
                long endTime2 = System.currentTimeMillis();
                System.out.println("单品商品sql运行时间： " + (endTime2 - endTime1) + "ms");
                logger.error("logger商品初始化结束时间：" + new Date());
                logger.error("logger商品初始化所用毫秒时间：" + (System.currentTimeMillis() - sTime));

                return newCommodity;
            }
            long endTime3 = System.currentTimeMillis();
            logger.error("logger商品初始化结束时间end：" + new Date());
            logger.error("logger商品初始化所用end毫秒时间：" + (endTime3 - sTime));

            return commodity;
        } catch (Exception e) {
            logger.error("创建商品业务服务SPU初始化失败" + e);
            throw new BusinessException(null, "初始化商品（SPU）失败");
        }
    }


    /**
     * Builds the single price row for a SKU; agreement, sale and member price are all copied from
     * the agreement row's sale price, and currency is the fixed RMB constant.
     */
    private SkuPrice initSkuPrice(Sku sku, CreatePASkuFromExcelReqBO createPASkuFromExcelReqBO, SupplierAgreementSku supplierAgreementSku, Long agreementSkuId) {

        try {
            SkuPrice skuPrice = new SkuPrice();
            skuPrice.setSkuId(sku.getSkuId());
            skuPrice.setAgreementId(createPASkuFromExcelReqBO.getAgreementId());
            skuPrice.setAgreementSkuId(agreementSkuId);
            skuPrice.setAgreementPrice(supplierAgreementSku.getSalePrice());
            skuPrice.setSalePrice(supplierAgreementSku.getSalePrice());
            skuPrice.setMemberPrice(supplierAgreementSku.getSalePrice());
            skuPrice.setSupplierId(createPASkuFromExcelReqBO.getSupplierId());
            skuPrice.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
            skuPrice.setCreateTime(new Date());
            skuPrice.setCurrencyType(Constant.CURRENCY_TYPE_RMB);
            skuPrice.setIsDelete(Constant.IS_DELETE);
            return skuPrice;
        } catch (Exception e) {
            logger.error("创建商品业务服务初始化商品价格失败" + e);
            throw new BusinessException(null, "初始化商品价格失败");
        }

    }

    /**
     * Returns the spec rows of one SKU, each carrying a generated spec id, the commodity, SKU and
     * supplier ids and, when the type has property groups, the first group's id. Material
     * properties take priority; only when there are none are the agreement row's fields used. Any
     * exception is rethrown with the spec-init message.
     */
    private List<SkuSpec> initSkuSpec(List<Map<String, Object>> propMaps, Commodity commodity, Sku sku, CreatePASkuFromExcelReqBO createPASkuFromExcelReqBO, SupplierAgreementSku supplierAgreementSku, CommodityType commodityType) {
        try {
            List<CommodityPropGrp> commodityPropGrps = null;
            // With no commodity type the groups stay null, so no spec in either path gets a group
            // id.
            if (null != commodityType) {
                commodityPropGrps = commodityPropGrpMapper.qryPowerByTypeId(commodityType.getCommodityTypeId());
            }

            //生成单品规格
            List<SkuSpec> skuSpecs = new ArrayList<>();
            if (null != propMaps && !propMaps.isEmpty()) {
                // Path one: each property with a non-empty name becomes a spec, but only if a
                // definition with that exact name exists; otherwise the row is skipped entirely.
                for (Map<String, Object> map : propMaps) {
                    String propName = (String) map.get("propName");
                    if (!StringUtils.isEmpty(propName)) {
                        SkuSpec skuSpec = new SkuSpec();
                        GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
                        skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                        skuSpec.setCommodityId(commodity.getCommodityId());
                        skuSpec.setSkuId(sku.getSkuId());
                        skuSpec.setSupplierId(createPASkuFromExcelReqBO.getSupplierId());
                        CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName(propName);

                        if (null != commodityPropDef) {
                            skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                            skuSpec.setPropName((String) map.get("propName"));
                            skuSpec.setPropShowName((String) map.get("propName"));

                            // A value id from the value list (existing or newly generated) wins;
                            // the property map's own value id is used only when initPropValueList
                            // returns null, which happens when the value is null and not found.
                            PropValueList propValueList = initPropValueList(commodityPropDef.getCommodityPropDefId(), propName, (String) map.get("propValue"));
                            if (null != propValueList) {
                                skuSpec.setPropValueListId(propValueList.getPropValueListId());
                            } else {
                                skuSpec.setPropValueListId((Long) map.get("propValueId"));
                            }
                            skuSpec.setPropValue((String) map.get("propValue"));
                            skuSpec.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
                            skuSpec.setCreateTime(new Date());
                            skuSpec.setIsDelete(Constant.IS_DELETE);
                            if (null != commodityPropGrps && commodityPropGrps.size() > 0) {
                                skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                            }
                            skuSpecs.add(skuSpec);
                        }
                    }
                }
            } else {
                // Path two: up to four specs, one per non-empty field among model, figure, spec
                // and texture, each under a fixed property name. Example: model "X1", spec "M8"
                // and the other two empty give two spec rows. Unlike path one, a spec is kept even
                // when no definition is found; its spec id and value list id then stay unset.
                if (null != supplierAgreementSku) {
                    String model = supplierAgreementSku.getModel();
                    String figure = supplierAgreementSku.getFigure();
                    String spec = supplierAgreementSku.getSpec();
                    String texture = supplierAgreementSku.getTexture();
                    if (!StringUtils.isEmpty(model)) {
                        SkuSpec skuSpec = new SkuSpec();
                        GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
                        skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                        skuSpec.setCommodityId(commodity.getCommodityId());
                        skuSpec.setSkuId(sku.getSkuId());
                        skuSpec.setSupplierId(createPASkuFromExcelReqBO.getSupplierId());
                        if (null != commodityPropGrps && commodityPropGrps.size() > 0) {
                            skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                        }
                        // The definition is looked up once per field under the same fixed name
                        // that is then stored as the spec's property name.
                        CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("型号");
                        if (null != commodityPropDef) {
                            skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                        }

                        skuSpec.setPropName("型号");
                        skuSpec.setPropShowName("型号");
                        // Without a definition there is no definition id to attach a value to, so
                        // the value list is not consulted.
                        PropValueList propValueList = null == commodityPropDef ? null : initPropValueList(commodityPropDef.getCommodityPropDefId(), "型号", model);
                        if (null != propValueList) {
                            skuSpec.setPropValueListId(propValueList.getPropValueListId());
                        }
                        skuSpec.setPropValue(model);
                        skuSpec.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
                        skuSpec.setCreateTime(new Date());
                        skuSpec.setIsDelete(Constant.IS_DELETE);
                        skuSpecs.add(skuSpec);
                    }
                    if (!StringUtils.isEmpty(figure)) {
                        SkuSpec skuSpec = new SkuSpec();
                        GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
                        skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                        skuSpec.setCommodityId(commodity.getCommodityId());
                        skuSpec.setSkuId(sku.getSkuId());
                        skuSpec.setSupplierId(createPASkuFromExcelReqBO.getSupplierId());
                        if (null != commodityPropGrps && commodityPropGrps.size() > 0) {
                            skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                        }
                        CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("图号");
                        if (null != commodityPropDef) {
                            skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                        }
                        skuSpec.setPropName("图号");
                        skuSpec.setPropShowName("图号");
                        PropValueList propValueList = null == commodityPropDef ? null : initPropValueList(commodityPropDef.getCommodityPropDefId(), "图号", figure);
                        if (null != propValueList) {
                            skuSpec.setPropValueListId(propValueList.getPropValueListId());
                        }
                        skuSpec.setPropValue(figure);
                        skuSpec.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
                        skuSpec.setCreateTime(new Date());
                        skuSpec.setIsDelete(Constant.IS_DELETE);
                        skuSpecs.add(skuSpec);
                    }
                    if (!StringUtils.isEmpty(spec)) {
                        SkuSpec skuSpec = new SkuSpec();
                        GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
                        skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                        skuSpec.setCommodityId(commodity.getCommodityId());
                        skuSpec.setSkuId(sku.getSkuId());
                        skuSpec.setSupplierId(createPASkuFromExcelReqBO.getSupplierId());
                        if (null != commodityPropGrps && commodityPropGrps.size() > 0) {
                            skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                        }
                        CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("规格");
                        if (null != commodityPropDef) {
                            skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                        }

                        skuSpec.setPropName("规格");
                        skuSpec.setPropShowName("规格");
                        PropValueList propValueList = null == commodityPropDef ? null : initPropValueList(commodityPropDef.getCommodityPropDefId(), "规格", spec);
                        if (null != propValueList) {
                            skuSpec.setPropValueListId(propValueList.getPropValueListId());
                        }
                        skuSpec.setPropValue(spec);
                        skuSpec.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
                        skuSpec.setCreateTime(new Date());
                        skuSpec.setIsDelete(Constant.IS_DELETE);
                        skuSpecs.add(skuSpec);
                    }
                    if (!StringUtils.isEmpty(texture)) {
                        SkuSpec skuSpec = new SkuSpec();
                        GenerateSkuSpecSeqRspBO generateSkuSpecRspBo = generateSkuSpecSeqService.generateSkuSpecSeq();
                        skuSpec.setSkuSpecId(generateSkuSpecRspBo.getSkuSpecId());
                        skuSpec.setCommodityId(commodity.getCommodityId());
                        skuSpec.setSkuId(sku.getSkuId());
                        skuSpec.setSupplierId(createPASkuFromExcelReqBO.getSupplierId());
                        if (null != commodityPropGrps && commodityPropGrps.size() > 0) {
                            skuSpec.setCommodityPropGrpId(commodityPropGrps.get(0).getCommodityPropGrpId());
                        }
                        CommodityPropDef commodityPropDef = commodityPropDefMapper.selectDefIdByPropName("材质");
                        if (null != commodityPropDef) {
                            skuSpec.setCommoditySpecId(commodityPropDef.getCommodityPropDefId());
                        }
                        skuSpec.setPropName("材质");
                        skuSpec.setPropShowName("材质");
                        PropValueList propValueList = null == commodityPropDef ? null : initPropValueList(commodityPropDef.getCommodityPropDefId(), "材质", texture);
                        if (null != propValueList) {
                            skuSpec.setPropValueListId(propValueList.getPropValueListId());
                        }
                        skuSpec.setPropValue(texture);
                        skuSpec.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
                        skuSpec.setCreateTime(new Date());
                        skuSpec.setIsDelete(Constant.IS_DELETE);
                        skuSpecs.add(skuSpec);
                    }
                }
            }
            return skuSpecs;
        } catch (Exception e) {
            logger.error("创建商品业务服务初始化商品规格失败" + e);
            throw new BusinessException(null, "初始化商品规格失败");
        }
    }

    /**
     * Builds a sync-exception log entry for one detail row (name, null external SKU id, location
     * 1, supplier, user, time, error text) and publishes it on the SKU sync insert topic. The two
     * try blocks give separate messages for a failure while building the entry and a failure while
     * sending it.
     */
    private void sendMsgForSkuSyncExceptionLog(CreatePASkuFromExcelReqBO createPASkuFromExcelReqBO, String errorMsg, AgrDetailBO agrDetailBO) {
        SkuSyncExceptionLogBO skuSyncExceptionLogBO = new SkuSyncExceptionLogBO();
        try {
            SkuSyncExceptionLog skuSyncExceptionLog = new SkuSyncExceptionLog();
            skuSyncExceptionLog.setSkuName(agrDetailBO.getSkuName());
            //skuId 送空
            skuSyncExceptionLog.setExtSkuId(null);
            skuSyncExceptionLog.setSkuLocation(1);
            skuSyncExceptionLog.setSupplierId(createPASkuFromExcelReqBO.getSupplierId());
            skuSyncExceptionLog.setCreateLoginId(createPASkuFromExcelReqBO.getUserId());
            skuSyncExceptionLog.setCreateTime(new Date());
            skuSyncExceptionLog.setIsDelete(Constant.IS_DELETE);
            skuSyncExceptionLog.setErrorMsg(errorMsg);
            // Spring's copyProperties copies properties with matching names and compatible types
            // from the entity into the message object.
            BeanUtils.copyProperties(skuSyncExceptionLog, skuSyncExceptionLogBO);

        } catch (Exception e) {
            logger.error("创建商品业务服务初始化单品同步异常日志失败" + e);
            throw new BusinessException(null, "初始化单品同步异常日志失败");
        }

        try {
            MqProducer.sendMsg("SKU_SYNC_INSERT_TOPIC", CommodityTopicConstant.SKU_SYNC_INSERT_TAG, skuSyncExceptionLogBO);
        } catch (Exception e) {
            logger.error("创建商品业务服务发送初始化单品同步异常日志消息失败" + e);
            throw new BusinessException(null, "发送初始化单品同步异常日志消息失败");
        }
    }

    /**
     * Returns the value-list entry matching the definition id, property name (stored as the code)
     * and value. When none exists and the value is non-null, a new id is generated, a full row is
     * published over MQ for insertion elsewhere, and an object holding only that id is returned.
     * The row is not written here, so a later lookup in the same batch finds it only if the
     * message has already been consumed; otherwise a second id is generated for the same value. A
     * null value that is not found returns null.
     */
    private PropValueList initPropValueList(Long commodityPropDefId, String propName, String propValue) {
        try {
            PropValueList propValueList = new PropValueList();
            //从列表中获取该属性值的ID
            propValueList.setCommodityPropDefId(commodityPropDefId);
            propValueList.setPropCode(propName);
            propValueList.setPropValue(propValue);
            PropValueList oldPropValueList = propValueListMapper.selectByValue(propValueList);

            if (null == oldPropValueList && null != propValue) {
                GeneratePropValueListSeqRspBO generatePropValueListSeqRspBO = generatePropValueListSeqService.generatePropValueListSeq();
                oldPropValueList = new PropValueList();
                oldPropValueList.setPropValueListId(generatePropValueListSeqRspBO.getPropValueListId());

                PropValueListConsumerBO propValueListConsumerBO = new PropValueListConsumerBO();
                propValueListConsumerBO.setPropValueListId(generatePropValueListSeqRspBO.getPropValueListId());
                propValueListConsumerBO.setCommodityPropDefId(commodityPropDefId);
                propValueListConsumerBO.setPropCode(propName);
                propValueListConsumerBO.setPropValue(propValue);
                propValueListConsumerBO.setCreateTime(new Date());
                // The insert message carries the delete flag as a byte, narrowed from the
                // constant.
                propValueListConsumerBO.setIsDelete(Constant.IS_DELETE.byteValue());
                MqProducer.sendMsg("PROPVALUELIST_INSERT_TOPIC", CommodityTopicConstant.PROPVALUELIST_INSERT_TAG, propValueListConsumerBO);

            }
            return oldPropValueList;
        } catch (Exception e) {
            logger.error("创建商品业务服务初始化属性值失败" + e);
            throw new BusinessException(null, "初始化属性值失败");
        }

    }

}
