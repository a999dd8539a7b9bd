/*
 * Records supplementary-agreement detail lines in a change table, leaving the source agreement
 * tables untouched. addAgrDetailChange first validates a whole batch and throws on any unknown
 * material or any material without a long description. It then resolves brand and measure for each
 * line, draws a sequence key and inserts all lines in one batch, and can copy an adjust-price
 * formula into formula change rows keyed by the same id. addUploadAgrDetailChange handles a single
 * imported line and reports problems through the response instead of throwing. Both paths share
 * getBrandId, which reuses a brand found by name or allocates a new brand id and announces it on a
 * message queue.
 */
package com.gd.commodity.busi.impl;

import com.elreno.base.mq.MqProducer;
import com.elreno.base.util.DelFormatHelper;
import com.elreno.commodity.atom.GenerateBrandSeqService;
import com.elreno.commodity.atom.bo.GenerateBrandSeqRspBO;
import com.elreno.commodity.dao.BrandMapper;
import com.elreno.commodity.dao.CommodityMeasureMapper;
import com.elreno.commodity.dao.EMdmMaterialMapper;
import com.elreno.commodity.dao.MdmCatalogMapper;
import com.elreno.commodity.intfce.bo.BrandConsumerBO;
import com.elreno.commodity.po.Brand;
import com.elreno.commodity.po.CommodityMeasure;
import com.elreno.commodity.po.EMdmMaterial;
import com.elreno.commodity.po.MdmCatalogPO;
import com.elreno.common.exception.BusinessException;
import com.elreno.common.util.MoneyUtil;
import com.gd.commodity.busi.AddAgrDetailChangeService;
import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeBO;
import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeReqBO;
import com.gd.commodity.busi.bo.agreement.AddAgrDetailChangeRspBO;
import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaChangeVO;
import com.elreno.commodity.constant.CommodityTopicConstant;
import com.elreno.commodity.constant.Constant;
import com.gd.commodity.dao.AdjustPriceForMulaInfoMapper;
import com.gd.commodity.dao.AdjustPriceFormulaMapper;
import com.gd.commodity.dao.AgrAdjustPriceFormulaChangeMapper;
import com.gd.commodity.dao.AgreementDetailChangeMapper;
import com.gd.commodity.po.AdjustPriceForMulaInfo;
import com.gd.commodity.po.AdjustPriceFormula;
import com.gd.commodity.po.AgrAdjustPriceFormulaChange;
import com.gd.commodity.po.AgreementDetailChange;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 补充协议明细业务服务实现 新增写入变更表，不改源表
 */
public class AddAgrDetailChangeServiceImpl implements AddAgrDetailChangeService {
    private static final Logger logger = LoggerFactory.getLogger(AddAgrDetailChangeServiceImpl.class);
    /**
     * Read once when the instance is built, so a log level changed later at runtime does not turn
     * the debug input logging on or off.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /** 补充协议明细Mapper */
    private AgreementDetailChangeMapper agreementDetailChangeMapper;
    /**品牌-Mapper*/
    private BrandMapper brandMapper;

    /**生成品牌ID服务*/
    private GenerateBrandSeqService generateBrandSeqService;
    /** 物料-Mapper */
    private EMdmMaterialMapper eMdmMaterialMapper;
    /** 协议调价公式 **/
    private AdjustPriceFormulaMapper adjustPriceFormulaMapper;
    /** 补充协议调价公式 **/
    private AgrAdjustPriceFormulaChangeMapper agrAdjustPriceFormulaChangeMapper;
    /** 协议调价公式项 **/
    private AdjustPriceForMulaInfoMapper adjustPriceForMulaInfoMapper;
    /** 计量单位mapper */
    private CommodityMeasureMapper commodityMeasureMapper;
    /** 物资分类Mapper */
    private MdmCatalogMapper mdmCatalogMapper;

    /**
     * @param adjustPriceForMulaInfoMapper the adjustPriceForMulaInfoMapper to set
     */
    public void setAdjustPriceForMulaInfoMapper(AdjustPriceForMulaInfoMapper adjustPriceForMulaInfoMapper) {
        // The mappers and services are supplied only through these setters, so every one that a
        // call path uses must be set before addAgrDetailChange or addUploadAgrDetailChange runs.
        this.adjustPriceForMulaInfoMapper = adjustPriceForMulaInfoMapper;
    }

    /**
     * @param agreementDetailChangeMapper the agreementDetailChangeMapper to set
     */
    public void setAgreementDetailChangeMapper(AgreementDetailChangeMapper agreementDetailChangeMapper) {
        this.agreementDetailChangeMapper = agreementDetailChangeMapper;
    }

    /**
     * @param brandMapper the brandMapper to set
     */
    public void setBrandMapper(BrandMapper brandMapper) {
        this.brandMapper = brandMapper;
    }

    /**
     * @param generateBrandSeqService the generateBrandSeqService to set
     */
    public void setGenerateBrandSeqService(GenerateBrandSeqService generateBrandSeqService) {
        this.generateBrandSeqService = generateBrandSeqService;
    }

    /**
     * @param eMdmMaterialMapper the eMdmMaterialMapper to set
     */
    public void seteMdmMaterialMapper(EMdmMaterialMapper eMdmMaterialMapper) {
        this.eMdmMaterialMapper = eMdmMaterialMapper;
    }

    /**
     * @param adjustPriceFormulaMapper the adjustPriceFormulaMapper to set
     */
    public void setAdjustPriceFormulaMapper(AdjustPriceFormulaMapper adjustPriceFormulaMapper) {
        this.adjustPriceFormulaMapper = adjustPriceFormulaMapper;
    }

    /**
     * @param agrAdjustPriceFormulaChangeMapper the agrAdjustPriceFormulaChangeMapper to
     *        set
     */
    public void setAgrAdjustPriceFormulaChangeMapper(
            AgrAdjustPriceFormulaChangeMapper agrAdjustPriceFormulaChangeMapper) {
        this.agrAdjustPriceFormulaChangeMapper = agrAdjustPriceFormulaChangeMapper;
    }

    /**
     * @param commodityMeasureMapper the commodityMeasureMapper to set
     */
    public void setCommodityMeasureMapper(CommodityMeasureMapper commodityMeasureMapper) {
        this.commodityMeasureMapper = commodityMeasureMapper;
    }

    /**
     * @param mdmCatalogMapper the mdmCatalogMapper to set
     */
    public void setMdmCatalogMapper(MdmCatalogMapper mdmCatalogMapper) {
        this.mdmCatalogMapper = mdmCatalogMapper;
    }

    /**
     * 新增补充协议明细业务服务
     */
    @Override
    public AddAgrDetailChangeRspBO addAgrDetailChange(AddAgrDetailChangeReqBO addAgrDetailChangeReqBO) {
        if (isDebugEnabled) {
            logger.debug("新增补充协议明细业务服务入参：" + addAgrDetailChangeReqBO.toString());
        }
        // 返回实体
        AddAgrDetailChangeRspBO rsp = new AddAgrDetailChangeRspBO();
        // 判断明细物料编码是否存在,是否存在长描述
        if (addAgrDetailChangeReqBO.getAgrDeatailChangeList() != null
                && addAgrDetailChangeReqBO.getAgrDeatailChangeList().size() > 0) {
            // Validation covers the whole list before anything is deleted or written, so one bad
            // material rejects the entire batch. A line skips the check when IsMaterialId is null,
            // or when it is not a new material line, meaning ChangeType and IsMaterialId are not
            // both 1.
            for (AddAgrDetailChangeBO agrDetailChange : addAgrDetailChangeReqBO.getAgrDeatailChangeList()) {
                // 检验物料是否存在
                if (null != agrDetailChange.getIsMaterialId()) {
                    // 新增。且是物料
                    if (1 == agrDetailChange.getChangeType() && 1 == agrDetailChange.getIsMaterialId()) {
                        // 根据物料code 获取物料信息 判断物料是否存在
                        EMdmMaterial eMdmMaterial = eMdmMaterialMapper.selectByCode(agrDetailChange.getMaterialId());
                        if (null == eMdmMaterial) {
                            // Thrown outside the later try block, so the caller gets this specific
                            // message rather than the generic save error.
                            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR",
                                    "物料编码[" + agrDetailChange.getMaterialId() + "]不存在");
                        }
                        // 是否存在长描述
                        if (StringUtils.isEmpty(eMdmMaterial.getLongDesc())) {
                            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR",
                                    "物料编码[" + agrDetailChange.getMaterialId() + "]不存在长描述");
                        }
                    }
                }
            }
        }
        // 保存校验通过的临时明细
        try {
            List<AgreementDetailChange> list = new ArrayList<>();
            // An absent or empty detail list leaves list empty, so nothing is inserted and the
            // response still reports success.
            if (addAgrDetailChangeReqBO != null && addAgrDetailChangeReqBO.getAgrDeatailChangeList() != null
                    && addAgrDetailChangeReqBO.getAgrDeatailChangeList().size() > 0) {
                // 上传标志为1时，先删除已上传的明细
                if (addAgrDetailChangeReqBO.getUploadFlag() != null && addAgrDetailChangeReqBO.getUploadFlag() == 1) {
                    // Only the first line's agreement, supplier and change code are used, so an
                    // uploaded batch is expected to belong to one agreement, supplier and change
                    // code. The delete runs before any line is built, so a re-upload replaces the
                    // earlier rows rather than adding to them.
                    agreementDetailChangeMapper.deleteByIdsAndChangeCode(
                            addAgrDetailChangeReqBO.getAgrDeatailChangeList().get(0).getAgreementId(),
                            addAgrDetailChangeReqBO.getAgrDeatailChangeList().get(0).getSupplierId(),
                            addAgrDetailChangeReqBO.getAgrDeatailChangeList().get(0).getChangeCode());
                }
                for (AddAgrDetailChangeBO agrDetailChange : addAgrDetailChangeReqBO.getAgrDeatailChangeList()) {
                    // 获取品牌ID，品牌不存在时新建
                    Long brandId = getBrandId(agrDetailChange);
                    AgreementDetailChange agreementDetailChange = new AgreementDetailChange();
                    // 赋值
                    BeanUtils.copyProperties(agreementDetailChange, agrDetailChange);
                    // 备注
                    agreementDetailChange.setRemark(agrDetailChange.getRemark());
                    // 主键ID
                    Long agreementDetailChangeSkuSeq = agreementDetailChangeMapper
                            .generateAgreementDetailChangeSeq();
                    // 其他属性设置
                    // 判断计量单位名称
                    if (agrDetailChange.getMeasureId() == null) {
                        CommodityMeasure commodityMeasure = commodityMeasureMapper
                                .selectByName(agrDetailChange.getMeasureName());
                        if (commodityMeasure != null) {
                            Long measureId = commodityMeasure.getMeasureId();
                            agreementDetailChange.setMeasureId(measureId);
                        }
                    }

                    agreementDetailChange.setDetailChangeId(agreementDetailChangeSkuSeq); // 主键id
                    // Each amount goes through MoneyUtil.BigDecimal2Long, so the table holds these
                    // prices as Long values. A conversion failure falls into the catch below and
                    // aborts the whole batch.
                    agreementDetailChange.setBuyPrice(MoneyUtil.BigDecimal2Long(agrDetailChange.getBuyPrice()));// 进价
                    agreementDetailChange.setBuyPriceSum(MoneyUtil.BigDecimal2Long(agrDetailChange.getBuyPriceSum()));// 进价总价
                    agreementDetailChange.setSalePrice(MoneyUtil.BigDecimal2Long(agrDetailChange.getSalePrice()));// 售价
                    agreementDetailChange.setSalePriceSum(MoneyUtil.BigDecimal2Long(agrDetailChange.getSalePriceSum()));// 售价总价
                    agreementDetailChange.setBrandId(brandId);// 品牌id
                    agreementDetailChange.setCreateTime(new Date());// 创建时间
                    agreementDetailChange.setCreateLoginId(addAgrDetailChangeReqBO.getUserId());// 创建人
                    agreementDetailChange.setIsDelete(Constant.IS_DELETE.byteValue());// 添加删除标志
                    agreementDetailChange.setSupplyCycle(agrDetailChange.getSupplyCycle());// 供应周期
                    list.add(agreementDetailChange);

                    // Formula rows are written only when the request carries a formula id. They
                    // are inserted one at a time inside this loop, before the detail lines are
                    // batch-inserted.
                    if (null != addAgrDetailChangeReqBO.getFormulaId()) {
                        // 初始化补充协议公式
                        initAgrAdjustPriceFormulaChange(agrDetailChange, addAgrDetailChangeReqBO,
                                agreementDetailChangeSkuSeq);
                    }
                }
            }
            if (!list.isEmpty()) {
                // All detail lines go in with one batch insert after every line has been built, so
                // a failure while building any line leaves none of this call's detail lines
                // inserted.
                agreementDetailChangeMapper.insertByList(list);
            }
            rsp.setSuccess(true);
        } catch (Exception e) {
            // Any exception in this block is logged and replaced by one generic service error,
            // including a BusinessException from the formula step or a price conversion failure.
            // The specific cause therefore appears only in the log.
            rsp.setSuccess(false);
            logger.error("新增补充协议明细业务服务出错" + e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "新增补充协议明细业务服务出错");
        }
        return rsp;
    }

    /**
     * Brands are matched by exact name through brandMapper.selectByName, and the existing id is
     * returned when a match is found. Otherwise generateBrandSeqService supplies a new id and a
     * Brand record is built with open status, with the line's user as creator. That record is not
     * inserted through brandMapper here; it is copied into a BrandConsumerBO and published on
     * BRAND_INSERT_TOPIC.
     */
    private Long getBrandId(AddAgrDetailChangeBO agrDetailChange) throws Exception {
        // 按品牌名称查询品牌，不存在时新建并发送品牌新增消息
        Brand oldBrand = brandMapper.selectByName(agrDetailChange.getBrandName());
        // Both branches overwrite this value, so the initial 0 is never returned.
        Long brandId = 0L;
        if (null == oldBrand) {
            GenerateBrandSeqRspBO generateBrandSeqRspBO = generateBrandSeqService.generateBrandSeq();
            brandId = generateBrandSeqRspBO.getBrandId();
            Brand record = new Brand();
            record.setBrandId(generateBrandSeqRspBO.getBrandId());
            record.setBrandName(agrDetailChange.getBrandName());
            record.setEffTime(DelFormatHelper.getNowYearAndMonthDay());
            record.setExpTime(DelFormatHelper.getNowYearAndMonthDay("2050-12-31"));
            record.setBrandStatus(Constant.BRAND_STATUS_OPEN);
            record.setCreateLoginId(agrDetailChange.getUserId());
            record.setCreateTime(new Date());
            record.setIsDelete(Constant.IS_DELETE);
            BrandConsumerBO brandConsumerBO = new BrandConsumerBO();
            // Same destination-first argument order as above: the message body is filled from the
            // Brand record just built.
            BeanUtils.copyProperties(brandConsumerBO, record);
            MqProducer.sendMsg("BRAND_INSERT_TOPIC",
                    CommodityTopicConstant.BRAND_INSERT_TAG, brandConsumerBO);
        } else {
            brandId = oldBrand.getBrandId();
        }
        return brandId;
    }

    /**
     * 添加初始化补充协议调价公式
     * 
     * @param agrDetailChange
     * @param addAgrDetailChangeReqBO
     * @param agreementDetailChangeSkuSeq
     */
    private void initAgrAdjustPriceFormulaChange(AddAgrDetailChangeBO agrDetailChange,
            AddAgrDetailChangeReqBO addAgrDetailChangeReqBO, Long agreementDetailChangeSkuSeq) {
        // Builds formula change rows for one detail line from two sources. First it writes one row
        // for each formula item the request supplies on the line, then one row for each stored
        // type-1 item of the formula. Both kinds repeat the formula's name, value and creating
        // company and carry the detail line's id and supplier. Any failure is raised as
        // RSP_CODE_DAO_ERROR, which the calling method then replaces with its own generic error.
        try {
            // 1.查询协议调价公式主表-AdjustPriceFormula
            AdjustPriceFormula adjustPriceFormula = adjustPriceFormulaMapper
                    .selectByPrimaryKey(addAgrDetailChangeReqBO.getFormulaId());
            // An unknown formula id writes nothing and raises no error, so the detail line is
            // saved without formula rows.
            if (adjustPriceFormula != null) {
                // 2.补充协议调价公式变更表-agrAdjustPriceFormulaChange
                for (AgrAdjustPriceFormulaChangeVO agrAdjustPriceFormulaChangeVO : agrDetailChange
                        .getAgrAdjustPriceFormulaChanges()) {
                    
                    AgrAdjustPriceFormulaChange agrAdjustPriceFormulaChange = new AgrAdjustPriceFormulaChange();
                    // Links this row to the detail line through the key drawn before that line
                    // exists in the table.
                    agrAdjustPriceFormulaChange.setDetailChangeId(agreementDetailChangeSkuSeq);
                    agrAdjustPriceFormulaChange.setAgrFormulaName(adjustPriceFormula.getFormulaName());
                    agrAdjustPriceFormulaChange.setAgrFormulaValue(adjustPriceFormula.getFormulaValue());
                    agrAdjustPriceFormulaChange.setAgrCreateComp(adjustPriceFormula.getCreateComp());
                    agrAdjustPriceFormulaChange
                            .setAgrFormulaInfoType(agrAdjustPriceFormulaChangeVO.getAgrFormulaInfoType());
                    agrAdjustPriceFormulaChange.setAgrFormulaInfoFlag(
                            agrAdjustPriceFormulaChangeVO.getAgrFormulaInfoFlag());
                    agrAdjustPriceFormulaChange.setAgrFormulaInfoShowDesc(
                            agrAdjustPriceFormulaChangeVO.getAgrFormulaInfoShowDesc());
                    agrAdjustPriceFormulaChange.setAgrFormulaInfoDesc(
                            agrAdjustPriceFormulaChangeVO.getAgrFormulaInfoDesc());
                    agrAdjustPriceFormulaChange.setAgrFormulaInfoValueType(
                            agrAdjustPriceFormulaChangeVO.getAgrFormulaInfoValueType());
                    // Only the request-supplied items carry a value, converted to Long like the
                    // prices; the rows copied from stored type-1 items further down leave it
                    // unset.
                    agrAdjustPriceFormulaChange.setAgrFormulaInfoValue(
                            MoneyUtil.BigDecimal2Long(agrAdjustPriceFormulaChangeVO.getAgrFormulaInfoValue()));
                    agrAdjustPriceFormulaChange.setSupplierId(agrDetailChange.getSupplierId());
                    agrAdjustPriceFormulaChange.setCreateLoginId(addAgrDetailChangeReqBO.getUserId());
                    agrAdjustPriceFormulaChange.setCreateTime(new Date());
                    agrAdjustPriceFormulaChange.setIsDelete(Constant.IS_DELETE.byteValue());
                    agrAdjustPriceFormulaChangeMapper.insertSelective(agrAdjustPriceFormulaChange);
                }
                // 3.查询协议调价公式详情表-adjustPriceForMulaInfo，根据协议调价公式id
                Byte formulaInfoType = 1;
                List<AdjustPriceForMulaInfo> adjustPriceForMulaInfos = adjustPriceForMulaInfoMapper
                        .selectByFormulaId(addAgrDetailChangeReqBO.getFormulaId(), formulaInfoType);
                // A null or empty result adds no rows.
                if (adjustPriceForMulaInfos != null && adjustPriceForMulaInfos.size() > 0) {
                    for (AdjustPriceForMulaInfo adjustPriceForMulaInfo : adjustPriceForMulaInfos) {
                        AgrAdjustPriceFormulaChange agrAdjustPriceFormulaChange = new AgrAdjustPriceFormulaChange();
                        agrAdjustPriceFormulaChange.setDetailChangeId(agreementDetailChangeSkuSeq);
                        agrAdjustPriceFormulaChange.setAgrFormulaName(adjustPriceFormula.getFormulaName());
                        agrAdjustPriceFormulaChange.setAgrFormulaValue(adjustPriceFormula.getFormulaValue());
                        agrAdjustPriceFormulaChange.setAgrCreateComp(adjustPriceFormula.getCreateComp());
                        agrAdjustPriceFormulaChange
                                .setAgrFormulaInfoType(adjustPriceForMulaInfo.getFormulaInfoType());
                        agrAdjustPriceFormulaChange
                                .setAgrFormulaInfoFlag(adjustPriceForMulaInfo.getFormulaInfoFlag());
                        agrAdjustPriceFormulaChange
                                .setAgrFormulaInfoShowDesc(adjustPriceForMulaInfo.getFormulaInfoShowDesc());
                        agrAdjustPriceFormulaChange.setAgrFormulaInfoDesc(adjustPriceForMulaInfo.getFormulaInfoDesc());
                        agrAdjustPriceFormulaChange
                                .setAgrFormulaInfoValueType(adjustPriceForMulaInfo.getFormulaInfoValueType());
                        agrAdjustPriceFormulaChange.setSupplierId(agrDetailChange.getSupplierId());
                        agrAdjustPriceFormulaChange.setCreateLoginId(addAgrDetailChangeReqBO.getUserId());
                        agrAdjustPriceFormulaChange.setCreateTime(new Date());
                        agrAdjustPriceFormulaChange.setIsDelete(Constant.IS_DELETE.byteValue());
                        agrAdjustPriceFormulaChangeMapper.insertSelective(agrAdjustPriceFormulaChange);
                    }
                }
            }

        } catch (Exception e) {
            logger.error("新增协议明细业务服务初始化协议调价公式失败" + e);
            throw new BusinessException("RSP_CODE_DAO_ERROR", "初始化协议调价公式失败");
        }

    }

    /**
     * 新增补充协议明细业务服务 --上传导入单条明细
     */
    @Override
    public AddAgrDetailChangeRspBO addUploadAgrDetailChange(AddAgrDetailChangeBO addAgrDetailChangeBO) {
        // Unlike addAgrDetailChange, this method returns validation problems as a failed response
        // with a message rather than throwing. It checks only that the material exists, not that
        // it has a long description.
        if (isDebugEnabled) {
            logger.debug("新增补充协议明细业务服务入参：" + addAgrDetailChangeBO.toString());
        }
        // 返回实体
        AddAgrDetailChangeRspBO rsp = new AddAgrDetailChangeRspBO();
        // 判断是否存在明细物料编码
        // 添加物料是否存在
        if (null != addAgrDetailChangeBO.getIsMaterialId()) {
            // 新增。且是物料
            if (1 == addAgrDetailChangeBO.getChangeType() && 1 == addAgrDetailChangeBO.getIsMaterialId()) {
                // 根据物料code 获取物料信息 判断物料是否存在
                EMdmMaterial eMdmMaterial = eMdmMaterialMapper
                        .selectByCode(addAgrDetailChangeBO.getMaterialId());
                // The same rule as the batch path applies: only a new material line, with
                // ChangeType and IsMaterialId both 1, is checked.
                if (null == eMdmMaterial) {
                    rsp.setSuccess(false);
                    rsp.setResultMsg("此物料编码[" + addAgrDetailChangeBO.getMaterialId() + "]不存在");
                    return rsp;
                }
            }
        }
        AgreementDetailChange agreementDetailChange = new AgreementDetailChange();
        Long brandId = null;
        // 设置品牌的Id
        try {
            // Brand resolution runs before the catalog check. For an unknown brand name, the id is
            // therefore allocated and the brand message sent even when the catalog check then
            // rejects the line.
            brandId = getBrandId(addAgrDetailChangeBO);
            // 赋值
            BeanUtils.copyProperties(agreementDetailChange, addAgrDetailChangeBO);
        } catch (Exception e1) {
            e1.printStackTrace();
            rsp.setSuccess(false);
            rsp.setResultMsg("获取品牌出错");
            return rsp;
        }
        // 备注
        agreementDetailChange.setRemark(addAgrDetailChangeBO.getRemark());
        // 判断物资分类名称
        if (!StringUtils.isEmpty(addAgrDetailChangeBO.getCatalogId())) {
            try {
                MdmCatalogPO mdmCatalogPO = mdmCatalogMapper
                        .getCheckByCatalogId(Long.valueOf(addAgrDetailChangeBO.getCatalogId()));
                if (null != mdmCatalogPO) {
                    List<MdmCatalogPO> mdmCatalogPOSon = mdmCatalogMapper
                            .getCheckByParentCatalogId(Long.valueOf(addAgrDetailChangeBO.getCatalogId()));
                    // 判断是否为末级分类
                    if (null != mdmCatalogPOSon && mdmCatalogPOSon.size() > 0) {
                        rsp.setSuccess(false);
                        rsp.setResultMsg("此物资分类不是末级分类");
                        return rsp;
                    }
                    agreementDetailChange.setCatalogName(mdmCatalogPO.getCatalogName());
                } else {
                    rsp.setSuccess(false);
                    rsp.setResultMsg("此物资分类不存在");
                    return rsp;
                }
            } catch (Exception e) {
                rsp.setSuccess(false);
                rsp.setResultMsg("此物资分类不存在");
                return rsp;
            }
        }
        // 主键ID
        Long agreementDetailChangeSkuSeq = agreementDetailChangeMapper
                .generateAgreementDetailChangeSeq();
        // 其他属性设置
        // 判断计量单位名称
        if (addAgrDetailChangeBO.getMeasureId() == null) {
            // As in the batch path, the unit is looked up by name only when no measure id was
            // given, and an unmatched name leaves MeasureId as the copy set it.
            CommodityMeasure commodityMeasure = commodityMeasureMapper
                    .selectByName(addAgrDetailChangeBO.getMeasureName());
            if (commodityMeasure != null) {
                Long measureId = commodityMeasure.getMeasureId();
                agreementDetailChange.setMeasureId(measureId);
            }
        }

        // The sequence value is drawn only after the material and catalog checks pass, so lines
        // rejected there use up no detail key. A price conversion failure below still leaves a
        // drawn key unused.
        agreementDetailChange.setDetailChangeId(agreementDetailChangeSkuSeq); // 主键id

        // A price that cannot be converted rejects this line with a data conversion message
        // instead of propagating the exception.
        try {
            agreementDetailChange
                    .setBuyPrice(MoneyUtil.BigDecimal2Long(addAgrDetailChangeBO.getBuyPrice()));// 进价
            agreementDetailChange.setBuyPriceSum(
                    MoneyUtil.BigDecimal2Long(addAgrDetailChangeBO.getBuyPriceSum()));// 进价总价
            agreementDetailChange
                    .setSalePrice(MoneyUtil.BigDecimal2Long(addAgrDetailChangeBO.getSalePrice()));// 售价
            agreementDetailChange.setSalePriceSum(
                    MoneyUtil.BigDecimal2Long(addAgrDetailChangeBO.getSalePriceSum()));// 售价总价
        } catch (Exception e) {
            e.printStackTrace();
            rsp.setSuccess(false);
            rsp.setResultMsg("数据转换错误");
            return rsp;
        }

        agreementDetailChange.setBrandId(brandId);// 品牌id
        agreementDetailChange.setCreateTime(new Date());// 创建时间
        agreementDetailChange.setCreateLoginId(addAgrDetailChangeBO.getUserId());// 创建人
        agreementDetailChange.setIsDelete(Constant.IS_DELETE.byteValue());// 添加删除标志
        agreementDetailChange.setSupplyCycle(addAgrDetailChangeBO.getSupplyCycle());// 供应周期
        // The line is inserted on its own. Unlike the batch path, this method creates no formula
        // change rows and deletes no earlier rows.
        agreementDetailChangeMapper.insert(agreementDetailChange);

        rsp.setSuccess(true);
        return rsp;

    }

}
