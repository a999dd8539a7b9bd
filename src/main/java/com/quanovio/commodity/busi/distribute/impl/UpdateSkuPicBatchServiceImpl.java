/*
 * Applies one picture set and one set of shelving settings to every SKU in a batch request, and
 * can also submit each SKU for on-shelf approval. updateSkuPicBatch looks up each SKU by id and
 * supplier. For each SKU it calls updateSku, which writes the changed main picture, shelving
 * fields and status, then updateSkuPic, which replaces all picture rows. When operateType is 0 it
 * also calls skuOnShelveApprove, which starts a workflow and logs it. The helpers wrap their
 * failures in a BusinessException with a null code, and the entry point rethrows every failure, so
 * callers receive a response object only on success.
 */
package com.quanovio.commodity.busi.distribute.impl;

import com.elreno.workflow.bo.BpmStartReqBO;
import com.elreno.workflow.bo.BpmStartRspBO;
import com.elreno.workflow.busin.service.BpmStartBusinService;
import com.elreno.commodity.atom.GenerateSkuPicSeqService;
import com.elreno.commodity.atom.bo.GenerateSkuPicSeqRspBO;
import com.elreno.commodity.constant.Constant;
import com.elreno.commodity.constant.SupplyConstant;
import com.quanovio.commodity.busi.distribute.web.UpdateSkuPicBatchService;
import com.quanovio.commodity.busi.distribute.web.bo.UpdateSkuPicBO;
import com.quanovio.commodity.busi.distribute.web.bo.UpdateSkuPicBatchReqBO;
import com.quanovio.commodity.busi.distribute.web.bo.UpdateSkuPicBatchRspBO;
import com.elreno.common.exception.BusinessException;
import com.quanovio.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuOnShelveLogMapper;
import com.elreno.commodity.dao.SkuPicMapper;
import com.quanovio.commodity.dao.SkuPriceMapper;
import com.quanovio.commodity.dao.po.Sku;
import com.elreno.commodity.po.SkuOnShelveLog;
import com.elreno.commodity.po.SkuPic;
import com.quanovio.commodity.dao.po.SkuPrice;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 批量更新商品图片服务
 */
@Service("updateSkuPicBatchService")
public class UpdateSkuPicBatchServiceImpl implements UpdateSkuPicBatchService {

    private static final Logger logger = LoggerFactory.getLogger(UpdateSkuPicBatchServiceImpl.class);

    /**
     * This flag is read once when the class loads, so turning debug logging on or off later at
     * runtime does not change which debug guards in this class run.
     */
    private static final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    private SkuMapper skuMapper;

    @Autowired
    private GenerateSkuPicSeqService generateSkuPicSeqService;

    @Autowired
    private SkuPicMapper skuPicMapper;

    @Autowired
    private BpmStartBusinService bpmStartBusinService;

    @Autowired
    private SkuOnShelveLogMapper skuOnShelveLogMapper;
    @Autowired
    private SkuPriceMapper skuPriceMapper;

    @Override
    public UpdateSkuPicBatchRspBO updateSkuPicBatch(UpdateSkuPicBatchReqBO updateSkuPicBatchReqBO){
        // 记录入参
        if(isDebugEnabled){
            logger.debug("批量更新商品图片服务入参：" + updateSkuPicBatchReqBO.toString());
        }
        UpdateSkuPicBatchRspBO rspBO = new UpdateSkuPicBatchRspBO();
        try {
            // SKUs are handled one at a time in request order, and each is fully written before
            // the next is looked up. If a later SKU is missing or fails, the earlier ones have
            // already been updated when the exception leaves this loop.
            for (Long skuId : updateSkuPicBatchReqBO.getSkuIds()) {
                //1.查询sku是否存在，若不存在，抛出异常
                Sku oldSku = skuMapper.selectBySkuIdAndSupplierId(skuId, updateSkuPicBatchReqBO.getSupplierId());

                if(null != oldSku){

                    //2.更新sku表信息
                   updateSku(updateSkuPicBatchReqBO,oldSku);

                   //3.更新sku_pic表信息
                   updateSkuPic(updateSkuPicBatchReqBO,oldSku);

                   //4.提交上架时启动工作流
                   if(0 == updateSkuPicBatchReqBO.getOperateType().intValue()){
                       skuOnShelveApprove(updateSkuPicBatchReqBO,oldSku.getSkuId());
                   }
                }else{
                    if(isDebugEnabled){
                        logger.debug("批量更新商品图片服务根据SKUID查询SKU不存在");
                    }
                    // 商品不存在
                    throw new BusinessException("RSP_CODE_SKU_NOT_EXIST", "根据SKUID查询SKU不存在");
                }
            }
            rspBO.setIsSuccess(true);
            rspBO.setResltMsg("更新成功");
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;

        }catch (Exception e){
            logger.error("批量更新商品图片服务出错" + e);
            String resultCode = "";
            if(e instanceof BusinessException ){
                if(StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
                    resultCode = "CREATE_SKU_SERVICE_RSP_FAIL";
                } else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode, "批量更新商品图片服务失败:" +e.getMessage());
            }else {
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "批量更新商品图片服务失败");
            }

        }
    }

    /**
     * sku信息更新
     *
     */
    private void updateSku(UpdateSkuPicBatchReqBO updateSkuPicBatchReqBO,Sku oldSku){
        try {

            // The object starts with only the key fields set; each check below adds a field only
            // when the request differs from the stored SKU.
            Sku sku = new Sku();
            sku.setSkuId(oldSku.getSkuId());
            sku.setSupplierId(oldSku.getSupplierId());
            Boolean updateFlag = false;

            String picUrl = null;
            // getSkuPics() must be non-null. The primary picture is the first entry whose
            // isPrimary is 1, so entries with isPrimary 0, 1, 1 select the second URL.
            if(!updateSkuPicBatchReqBO.getSkuPics().isEmpty()){
                for(UpdateSkuPicBO updateSkuPicBO:updateSkuPicBatchReqBO.getSkuPics()){
                    if(null != updateSkuPicBO.getIsPrimary() && 1 == updateSkuPicBO.getIsPrimary().intValue()){
                        picUrl = updateSkuPicBO.getSkuPicUrl();
                        break;
                    }
                }

            }

            //更新主图信息
            if(!StringUtils.isEmpty(picUrl)&&!picUrl.equals(oldSku.getSkuMainPicUrl())){
                sku.setSkuMainPicUrl(picUrl);
                updateFlag = true;
            }
            //更新上架方式及上架时间
            if(null != oldSku.getOnShelveWay() && updateSkuPicBatchReqBO.getOnShelveWay().byteValue() != oldSku.getOnShelveWay().byteValue()){
                sku.setOnShelveWay(updateSkuPicBatchReqBO.getOnShelveWay().intValue());
                updateFlag = true;
            }
            if(null!= oldSku.getPreOnShelveDay() && !oldSku.getPreOnShelveDay().equals(updateSkuPicBatchReqBO.getPreOnShelveDay())){
                sku.setPreOnShelveDay(updateSkuPicBatchReqBO.getPreOnShelveDay());
                updateFlag = true;
            }
            if(null!= oldSku.getOnShelveTime() && !oldSku.getOnShelveTime().equals(updateSkuPicBatchReqBO.getOnShelveTime())){
                sku.setOnShelveTime(updateSkuPicBatchReqBO.getOnShelveTime());
                updateFlag = true;
            }
            //状态更改
            if(0 == updateSkuPicBatchReqBO.getOperateType().intValue()){
                sku.setSkuStatus(Constant.SKU_STATUS_PUSHING);
                updateFlag = true;
            }
            if(1 == updateSkuPicBatchReqBO.getOperateType().intValue()){
                sku.setSkuStatus(Constant.SKU_STATUS_DRAFT);
                updateFlag = true;
            }
            // When nothing differs and operateType is neither 0 nor 1, no update is issued, so the
            // update user and time stay unchanged.
            if(updateFlag){
                sku.setUpdateLoginId(updateSkuPicBatchReqBO.getUserId());
                sku.setUpdateTime(new Date());
                skuMapper.updateByPrimaryKeySelective(sku,oldSku.getSupplierId());
            }

        }catch (Exception e){
            logger.error("批量更新商品图片服务商品信息更新失败:" + e);
            throw new BusinessException(null,"商品信息更新失败");
        }

    }

    /**
     * sku_pic更新
     *
     * @param updateSkuPicBatchReqBO 入参
     * @param oldSku 原sku信息
     */
    private void updateSkuPic(UpdateSkuPicBatchReqBO updateSkuPicBatchReqBO,Sku oldSku){
        try {
            List<Long> skuPicIds = new ArrayList<>();
            List<SkuPic> skuPics = new ArrayList<>();
            // All new picture rows, each with its own sequence id, are built before any old row is
            // deleted, so a failure in generateSkuPicSeq leaves the stored pictures intact.
            if(!updateSkuPicBatchReqBO.getSkuPics().isEmpty()){
                for(UpdateSkuPicBO updateSkuPicBO:updateSkuPicBatchReqBO.getSkuPics()) {
                    GenerateSkuPicSeqRspBO generateSkuPicSeqRspBO = generateSkuPicSeqService.generateSkuPicSeq();
                    SkuPic skuPic = new SkuPic();
                    skuPic.setSkuPicId(generateSkuPicSeqRspBO.getSkuPicId());
                    skuPic.setCommodityId(oldSku.getCommodityId());
                    skuPic.setSkuId(oldSku.getSkuId());
                    skuPic.setSkuPicUrl(updateSkuPicBO.getSkuPicUrl());
                    skuPic.setSupplierId(updateSkuPicBatchReqBO.getSupplierId());
                    skuPic.setCreateLoginId(updateSkuPicBatchReqBO.getUserId());
                    skuPic.setCreateTime(new Date());
                    skuPic.setUpdateLoginId(updateSkuPicBatchReqBO.getUserId());
                    skuPic.setUpdateTime(new Date());
                    skuPic.setIsDelete(Constant.IS_DELETE);
                    // picOrder and isPrimary are copied only when present; otherwise the SkuPic
                    // fields keep their default values.
                    if(null != updateSkuPicBO.getPicOrder()){
                    skuPic.setPicOrder(updateSkuPicBO.getPicOrder().intValue());
                    }
                    if(null != updateSkuPicBO.getIsPrimary()){
                    skuPic.setIsPrimary(updateSkuPicBO.getIsPrimary().intValue());
                    }
                    skuPics.add(skuPic);
                }
            }
            // Stored pictures are replaced as a whole: every row for this SKU and supplier is
            // deleted and the request's list is inserted, so an empty skuPics list removes all
            // pictures and adds none.
            List<SkuPic> oldSkuPics = skuPicMapper.selectBySkuIdAndSupplierId(oldSku.getSkuId(),updateSkuPicBatchReqBO.getSupplierId());
            if(!oldSkuPics.isEmpty()) {
                for (SkuPic  oldSkuPic : oldSkuPics){
                    skuPicIds.add(oldSkuPic.getSkuPicId());
                }
                //批量删除原图片
                skuPicMapper.deleteSkuPicBatch(skuPicIds,updateSkuPicBatchReqBO.getSupplierId());
            }
            if(!skuPics.isEmpty()){
                //批量插入入参
                skuPicMapper.insertSkuPicBatch(skuPics);
            }


        }catch (Exception e){
            logger.error("批量更新商品图片服务商品图片更新失败:" + e);
            throw new BusinessException(null,"商品图片更新失败");
        }

    }

    /**
     * Starts the on-shelf approval workflow for one SKU. Only if the workflow call returns 0000
     * does it record a single on-shelve log row that carries the new process instance id.
     */
    private void skuOnShelveApprove(UpdateSkuPicBatchReqBO updateSkuPicBatchReqBO,Long skuId){
        try {
            // Prices are read before the workflow starts, and only the first row, if any, supplies
            // the agreement ids for the log.
            List<SkuPrice> skuPrices = skuPriceMapper.selectBySkuId(skuId, updateSkuPicBatchReqBO.getSupplierId());

            //上架审核启动流程
            BpmStartReqBO bpmStartReqBO = new BpmStartReqBO();

            bpmStartReqBO.setBusinessTitle("商品信息更新并提交上架审核");
            bpmStartReqBO.setBusinessType("10");
            bpmStartReqBO.setBusinessId(String.valueOf(skuId));
            bpmStartReqBO.setDetailUrl("商品信息更新上架审核");
            bpmStartReqBO.setApplyerId(updateSkuPicBatchReqBO.getUserId());
            bpmStartReqBO.setStartFlag("1");
            bpmStartReqBO.setUserId(updateSkuPicBatchReqBO.getUserId());
            Map<String,Object> variables = new HashMap<>();
            //流程变量：供应商id
            variables.put("supplierId",updateSkuPicBatchReqBO.getSupplierId());
            bpmStartReqBO.setVariables(variables);
            //开启工作流
            BpmStartRspBO bpmStart= bpmStartBusinService.bpmStart(bpmStartReqBO);
            // Any response code other than 0000 stops the method before the log is written; the
            // plain Exception thrown here is caught below and reported as 启动工作流失败.
            if (!"0000".equals(bpmStart.getRespCode())) {
                logger.info("批量更新商品图片服务" + bpmStart.getRespDesc());
                throw new Exception(bpmStart.getRespDesc());
            }
            //添加上架相关日志
            List<SkuOnShelveLog> skuOnShelveLogs = new ArrayList<>();
            SkuOnShelveLog skuOnShelveLog = new SkuOnShelveLog();
            skuOnShelveLog.setProcInstlId(bpmStart.getProcInstId());
            skuOnShelveLog.setSkuId(skuId);
            if(!skuPrices.isEmpty()) {
                skuOnShelveLog.setAgreementId(skuPrices.get(0).getAgreementId());
                skuOnShelveLog.setAgreementSkuId(skuPrices.get(0).getAgreementSkuId());
            }
            skuOnShelveLog.setSupplierId(updateSkuPicBatchReqBO.getSupplierId());
            skuOnShelveLog.setApproveType(SupplyConstant.APPROVE_ON_SHELF_TYPE);
            skuOnShelveLog.setApproveStatus(SupplyConstant.APPROVE_STATUS_START);
            skuOnShelveLog.setApproveResult(SupplyConstant.APPROVE_SUB_TYPE);
            skuOnShelveLog.setCreateLoginId(updateSkuPicBatchReqBO.getUserId());
            skuOnShelveLog.setCreateLoginName(updateSkuPicBatchReqBO.getUserName());
            skuOnShelveLog.setCreateTime(new Date());
            skuOnShelveLog.setIsDelete(Constant.IS_DELETE.byteValue());
            skuOnShelveLogs.add(skuOnShelveLog);
            skuOnShelveLogMapper.batchSkuOnShelveLog(skuOnShelveLogs);


        }catch (Exception e){
            logger.error("批量更新商品图片服务启动工作流失败" + e);
            throw new BusinessException(null,"启动工作流失败");
        }
    }


}
