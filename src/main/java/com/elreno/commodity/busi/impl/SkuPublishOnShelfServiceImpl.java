/*
 * Submits a batch of SKUs for shelf-publishing approval and records the started approvals. It
 * validates the user and the SKU list, then asks an extension service about all SKU IDs and fails
 * if that service reports no picture. It then checks each SKU in turn, and every SKU must exist,
 * have no approval in progress and have status null, 0 or 3. For each SKU it builds one workflow
 * start request and caches the SKU row. After all SKUs pass, one batch call starts the workflows,
 * and each returned process instance becomes a log row. The SKUs are then set to
 * Constant.SKU_STATUS_PUSHING and the logs are inserted. A failure at any step throws, so the
 * response never reports partial success.
 */
package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSON;
import com.elreno.commodity.busi.SkuPublishOnShelfService;
import com.elreno.commodity.busi.bo.SkuPublishOnShelfReqBO;
import com.elreno.commodity.busi.bo.SkuPublishOnShelfRspBO;
import com.quanovio.commodity.busi.vo.SkuHandOffShelfVO;
import com.elreno.commodity.busi.vo.SkuPublishOnShelfVO;
import com.elreno.commodity.constant.Constant;
import com.elreno.commodity.constant.SupplyConstant;
import com.quanovio.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuOnShelveLogMapper;
import com.quanovio.commodity.dao.po.Sku;
import com.elreno.commodity.po.SkuOnShelveLog;
import com.elreno.common.exception.BusinessException;
import com.elreno.workflow.bo.BpmStartBatchReqBO;
import com.elreno.workflow.bo.BpmStartBatchRspBO;
import com.elreno.workflow.bo.BpmStartBatchVO;
import com.elreno.workflow.bo.BpmStartReqBO;
import com.elreno.workflow.busin.service.BpmStartBatchBusinService;
import com.quanovio.commodity.busi.distribute.extend.SkuPublishOnShelfExtService;
import com.quanovio.commodity.busi.distribute.extend.bo.SkuPublishOnShelfExtReqBO;
import com.quanovio.commodity.busi.distribute.extend.bo.SkuPublishOnShelfExtRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 商品发布上架业务服务实现
 */
public class SkuPublishOnShelfServiceImpl implements SkuPublishOnShelfService {

    private static final Logger logger = LoggerFactory.getLogger(SkuPublishOnShelfServiceImpl.class);
    /**
     * 是否输出DEBUG日志
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**商品信息*/
    @Autowired
    private SkuMapper skuMapper;
    /**发起审批流程*/
    @Autowired
    private BpmStartBatchBusinService bpmStartBatchBusinService;

    /**
     * Used both to detect SKUs with an approval already in progress and to batch-insert the
     * approval log rows.
     */
    @Autowired
    private SkuOnShelveLogMapper skuOnShelveLogMapper;
    /**
     * Its response decides the picture check, and it is also serialized into the reply as
     * extJsonString.
     */
    @Autowired
    private SkuPublishOnShelfExtService skuPublishOnShelfExtService;
    @Override
    public SkuPublishOnShelfRspBO skuPublishOnShelf(SkuPublishOnShelfReqBO skuPublishOnShelfReqBO) {
        if (isDebugEnabled) {
            logger.debug("商品发布上架服务入参："+skuPublishOnShelfReqBO.toString());
        }
        //参数校验
        if(null==skuPublishOnShelfReqBO.getUserId()){
            // Checked outside the try, so this error reaches the caller without the wrapping in
            // the catch block.
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL","商品发布上架业务服务用户ID[userId]不能为空");
        }
        // The response is only returned when every step below succeeds; otherwise the catch
        // throws.
        SkuPublishOnShelfRspBO rsp=new SkuPublishOnShelfRspBO() ;
        try {
            List<SkuPublishOnShelfVO> skus = skuPublishOnShelfReqBO.getSkus();
            // Rejecting an empty list also guarantees that get(0) below has an element.
            if(skus==null||skus.size()<=0){
                throw new BusinessException("RSP_CODE_PARA_NOT_NULL","商品信息集合[skus]不能为空");
            }

            List<BpmStartReqBO> bpmStartReqBOS = new LinkedList<BpmStartReqBO>();
            BpmStartReqBO bpmStartReqBO = null ;
            Map<String,Object> variables = null;

            // Caches each SKU's row keyed by the SKU ID as a string, so it can be found again from
            // the workflow's returned businessId; a duplicate SKU ID overwrites the earlier entry.
            Map<String,Map<String,Object>> map = new HashMap<>();
            Map<String,Object> resultMap = null;
            Sku sku=null;

            SkuPublishOnShelfExtReqBO skuPublishOnShelfExtReqBO=new SkuPublishOnShelfExtReqBO();
            List<Long> skuIdList=new ArrayList<>();
            for (SkuPublishOnShelfVO value : skuPublishOnShelfReqBO.getSkus()) {
                skuIdList.add(value.getSkuId());
            }
            // The extension request carries every SKU ID but only the first SKU's supplier ID.
            skuPublishOnShelfExtReqBO.setSupplierId(skuPublishOnShelfReqBO.getSkus().get(0).getSupplierId());
            skuPublishOnShelfExtReqBO.setSkuIds(skuIdList);
            SkuPublishOnShelfExtRspBO skuPublishOnShelfExtRspBO=skuPublishOnShelfExtService.skuPublishOnShelfExt(skuPublishOnShelfExtReqBO);
            // A null extension response passes this check; only an explicit false from getPicExit
            // stops the batch.
            if(skuPublishOnShelfExtRspBO!=null&&!skuPublishOnShelfExtRspBO.getPicExit()) {
                // The null code is turned into RSP_CODE_BUSI_SERVICE_ERROR by the catch block.
                throw new BusinessException(null, "商品图片必填");
            }
            rsp.setExtJsonString(JSON.toJSONString(skuPublishOnShelfExtRspBO));
            // All SKUs are validated before any workflow starts, so the first invalid SKU aborts
            // the whole batch with nothing started.
            for(SkuPublishOnShelfVO vo:skus){
                sku=skuMapper.selectBySkuIdAndSupplier(vo.getSkuId(),vo.getSupplierId());
                if(sku==null){
                    throw new BusinessException(null,"商品["+vo.getSkuId()+"]不存在");
                }
                //判断商品是否是审核中
                int countNum=skuOnShelveLogMapper.checkSkuApproveOnWay(vo.getSkuId(),vo.getSupplierId());
                // The in-progress check runs before the status check, so a SKU under approval gets
                // that message whatever its status.
                if(countNum>0){
                    throw new BusinessException(null,"商品["+vo.getSkuId()+"]状态正处于审核中，请等待审核结果");
                }else if(sku.getSkuStatus()==null||sku.getSkuStatus()==0||sku.getSkuStatus()==3){
                //判断商品状态，是否是草稿、驳回
                  //合法
                }else{
                    // Any status other than null, 0 or 3 is rejected, for example status 1.
                    throw new BusinessException(null,"商品["+vo.getSkuId()+"]状态非草稿、驳回状态");
                }
                // One start request per SKU, with the SKU ID as business ID so the returned
                // instances can be matched back to the cached rows.
                bpmStartReqBO=new BpmStartReqBO();
                variables=new HashMap<String, Object>();
                bpmStartReqBO.setApplyerId(skuPublishOnShelfReqBO.getUserId());
                bpmStartReqBO.setBusinessTitle("草稿、驳回重新发布上架审批");
                bpmStartReqBO.setBusinessType("10");
                bpmStartReqBO.setBusinessId(String.valueOf(vo.getSkuId()));
                bpmStartReqBO.setDetailUrl("11");
                bpmStartReqBO.setStartFlag("1");
                // The SKU's supplier ID is passed to the workflow as a process variable.
                variables.put("supplierId",vo.getSupplierId());
                bpmStartReqBO.setVariables(variables);
                bpmStartReqBOS.add(bpmStartReqBO);

                // The request's supplier ID is added under SUPPLIER_ID because the log step reads
                // the supplier from this cached row.
                resultMap = skuMapper.selectById(vo.getSkuId(),vo.getSupplierId());
                resultMap.put("SUPPLIER_ID",vo.getSupplierId());
                map.put(String.valueOf(vo.getSkuId()),resultMap);
            }

            // Each loop pass either throws or adds one request, so this holds whenever the list
            // reached here was non-empty.
            if(bpmStartReqBOS.size()>0){
                //调用BPM批量启动
                BpmStartBatchReqBO bpmStartBatchReqBO=new BpmStartBatchReqBO();
                bpmStartBatchReqBO.setBpmStartReqBOS(bpmStartReqBOS);
                bpmStartBatchReqBO.setUserId(skuPublishOnShelfReqBO.getUserId());
                BpmStartBatchRspBO bpmStartBatchRspBO=bpmStartBatchBusinService.bpmStartBatch(bpmStartBatchReqBO);

                if (bpmStartBatchRspBO == null) {
                    throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "调用批量启动工作流业务服务【BpmStartBatchBusinService】出错:无应答！");
                }
                // Only the response code "0000" counts as success; any other code aborts with the
                // service's own description.
                if (!"0000".equals(bpmStartBatchRspBO.getRespCode())) {
                    throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "调用批量启动工作流业务服务【BpmStartBatchBusinService】出错:" + bpmStartBatchRspBO.getRespDesc());
                }

                List<BpmStartBatchVO> bpmStartBatchVOs = bpmStartBatchRspBO.getBpmStartBatchVOs();

                // Logging and the status update need at least one returned process instance; a
                // null or empty list is treated as an error in the else branch.
                if(bpmStartBatchVOs != null && bpmStartBatchVOs.size() > 0){
                    //批量更新商品表状态，批量插入日志表

                    List<SkuOnShelveLog> logs = new ArrayList<>();
                    SkuOnShelveLog skuOnShelveLog = null;
                    // These values are the same for every log row, so they are computed once
                    // before the loop.
                    Byte approveType = SupplyConstant.APPROVE_ON_SHELF_TYPE;
                    Byte isDelete = Constant.IS_DELETE.byteValue();
                    Date createTime = new Date();
                    Map<String, Object> resMap = null;
                    Long agreementId = 0L;
                    Long agreementSkuId = 0L;
                    Long supplierId = 0L;

                    SkuHandOffShelfVO skuHandOffShelfVO = new SkuHandOffShelfVO();

                    List<Long> skuIds = new ArrayList<>();
                    // Log rows and updated SKU IDs follow the returned instances, not the request
                    // list.
                    for (BpmStartBatchVO resvo : bpmStartBatchVOs) {
                        Long businessId = resvo.getBusinessId();
                        String procinstId = resvo.getProcinstId();

                        skuOnShelveLog = new SkuOnShelveLog();
                        skuOnShelveLog.setProcInstlId(procinstId);
                        skuOnShelveLog.setSkuId(businessId);
                        skuOnShelveLog.setApproveType(approveType);
                        skuOnShelveLog.setIsDelete(isDelete);

                        resMap = map.get(String.valueOf(businessId));
                        // The agreement IDs are reset to 0 on each pass, so a row with
                        // AGREEMENT_ID null logs 0 instead of the previous SKU's value.
                        agreementId = 0L;
                        agreementSkuId = 0L;
                        if (resMap != null) {
                            if (null != resMap.get("AGREEMENT_ID")) {
                                // The cached value is cast to Long; a value of another type throws
                                // and ends in the generic error.
                                agreementId = (Long) resMap.get("AGREEMENT_ID");
                            }

                            if (null != resMap.get("AGREEMENT_SKU_ID")) {
                                agreementSkuId = (Long) resMap.get("AGREEMENT_SKU_ID");
                            }

                            supplierId = (Long) resMap.get("SUPPLIER_ID");
                        }
                        skuOnShelveLog.setAgreementId(agreementId);
                        skuOnShelveLog.setAgreementSkuId(agreementSkuId);
                        skuOnShelveLog.setSupplierId(supplierId);

                        skuOnShelveLog.setCreateLoginId(skuPublishOnShelfReqBO.getUserId());
                        skuOnShelveLog.setCreateLoginName(skuPublishOnShelfReqBO.getUserName());
                        skuOnShelveLog.setCreateTime(createTime);

                        logs.add(skuOnShelveLog);

                        skuIds.add(businessId);
                    }

                    // The status update covers every SKU ID taken from the returned instances.
                    skuHandOffShelfVO.setSupplierId(supplierId);
                    skuHandOffShelfVO.setSkuIds(skuIds);
                    //更新sku表状态为审批中
                    skuMapper.updateSkuStateOffShelfBySkuId(Constant.SKU_STATUS_PUSHING, skuPublishOnShelfReqBO.getUserId(), skuHandOffShelfVO);

                    // 批量插入日志表
                    skuOnShelveLogMapper.batchSkuOnShelveLog(logs);
                } else if(bpmStartBatchVOs == null || (bpmStartBatchVOs != null && bpmStartBatchVOs.size() == 0)){
                    throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "调用批量启动工作流业务服务【BpmStartBatchBusinService】未返回流程实例信息！");
                }
            }

            // Counts describe full success only, for example 3 SKUs give success 3, total 3 and
            // fail 0.
            rsp.setFailCount(0);
            rsp.setRespDesc("发布上架成功");
            rsp.setSuccessCount(skus.size());
            rsp.setTotalCount(skus.size());

        } catch (Exception e) {
            logger.error("商品发布上架出错："+e);
            String resultCode = "";
            // Same mapping as the query service: the code is kept, an empty code becomes
            // RSP_CODE_BUSI_SERVICE_ERROR, and the message is carried over.
            if (e instanceof BusinessException) {
                if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                } else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode, e.getMessage());
            }
            // Exceptions that are not business errors lose their message and are reported only as
            // a generic publish failure.
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "商品发布上架失败");
        }
        return rsp;
    }
}
