/*
 * Builds one page of commodities awaiting operation-organisation shelving approval for a user. The
 * public query validates and normalises the request, asks the workflow service for the user's
 * to-do tasks keyed by process instance, and resolves each task through a shelve log to a SKU
 * tagged with that task's id. Those SKUs, plus commodity type ids from an optional catalog filter,
 * feed a paged SKU query, and its rows get their task ids back by matching skuId and supplierId.
 * resolveRsp and getOnShelvesOperationApprovalRspBO turn the rows into response objects with
 * catalog names and unpacked package parameters. All collaborators arrive through setters and must
 * be set before querying.
 */
package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.busi.QryOnShelvesOperationApprovalService;
import com.quanovio.commodity.busi.bo.QryOnShelvesApproveReqBO;
import com.elreno.commodity.busi.bo.QryOnShelvesOperationApprovalReqBO;
import com.elreno.commodity.busi.bo.QryOnShelvesOperationApprovalRspBO;
import com.quanovio.commodity.busi.vo.QryOnShelvesApproveRspVO;
import com.elreno.commodity.dao.CatalogCommodityTypeMapper;
import com.elreno.commodity.dao.CommodityGuideCatalogMapper;
import com.quanovio.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuOnShelveLogMapper;
import com.elreno.commodity.po.CatalogCommodityType;
import com.quanovio.commodity.dao.po.Sku;
import com.elreno.commodity.po.SkuOnShelveLog;
import com.elreno.common.bo.RspPageBO;
import com.elreno.common.exception.BusinessException;
import com.elreno.common.util.MoneyUtil;
import com.elreno.feature.orm.mybatis.Page;
import com.elreno.workflow.task.busin.service.QryTodoTaskProcInstMapBusiService;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapReqBO;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapRspBO;
import com.elreno.workflow.task.busin.service.bo.TaskRspBO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 运营机构审核列表查询
 */
public class QryOnShelvesOperationApprovalServiceImpl implements QryOnShelvesOperationApprovalService {

    private static final Logger logger = LoggerFactory.getLogger(QryOnShelvesOperationApprovalServiceImpl.class);

    /**
     * Read once when the instance is created, so a later change to the logger level is not seen by
     * this instance.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    private QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService;

    private SkuOnShelveLogMapper skuOnShelveLogMapper;

    private SkuMapper skuMapper;

    /**
     * Used only when the request carries a catalogId, to turn that catalog into the commodity type
     * ids that filter the paged query.
     */
    private CatalogCommodityTypeMapper catalogCommodityTypeMapper;

    /**
     * Used by resolveRsp to look up first, second and third level catalog names for a batch of
     * commodity type ids.
     */
    private CommodityGuideCatalogMapper commodityGuideCatalogMapper;

    public void setCatalogCommodityTypeMapper(CatalogCommodityTypeMapper catalogCommodityTypeMapper) {
        this.catalogCommodityTypeMapper = catalogCommodityTypeMapper;
    }

    //set注入Service
    public void setQryTodoTaskProcInstMapBusiService(QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService) {
        this.qryTodoTaskProcInstMapBusiService = qryTodoTaskProcInstMapBusiService;
    }

    //set注入mapper
    public void setSkuOnShelveLogMapper(SkuOnShelveLogMapper skuOnShelveLogMapper) {
        this.skuOnShelveLogMapper = skuOnShelveLogMapper;
    }

    public void setSkuMapper(SkuMapper skuMapper) {
        this.skuMapper = skuMapper;
    }

    public void setCommodityGuideCatalogMapper(CommodityGuideCatalogMapper commodityGuideCatalogMapper) {
        this.commodityGuideCatalogMapper = commodityGuideCatalogMapper;
    }

    /**
     * Returns a page whose rows are approval rows for SKUs tied to the user's open workflow tasks;
     * when the workflow returns no tasks, the page carries no rows and only page counts and page
     * number are set.
     */
    @Override
    public RspPageBO<QryOnShelvesOperationApprovalRspBO> qryOnShelvesOperationApproval(
            QryOnShelvesOperationApprovalReqBO qryOnShelvesOperationApprovalReqBO) {
        if (isDebugEnabled) {
            logger.debug("运营机构审核发布上架商品列表业务服务入参：" + qryOnShelvesOperationApprovalReqBO.toString());
        }
        if (null == qryOnShelvesOperationApprovalReqBO.getUserId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户Id[userId]不能为空");
        }
        // A flag of 0 makes agreementId and supplierId mandatory; any other flag lets both stay
        // null and reach the log lookup and SKU query as null filters.
        if (0 == qryOnShelvesOperationApprovalReqBO.getFlag()) {
            if (qryOnShelvesOperationApprovalReqBO.getAgreementId() == null) {
                throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "协议Id[agreementId]不能为空");
            }
        }
        if (0 == qryOnShelvesOperationApprovalReqBO.getFlag()) {
            if (qryOnShelvesOperationApprovalReqBO.getSupplierId() == null) {
                throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "铺货商Id[supplierId]不能为空");
            }
        }
        // Removes every space, not just the ends, so "Acme Co" becomes "AcmeCo"; the caller's
        // request object is changed in place.
        if(!StringUtils.isEmpty(qryOnShelvesOperationApprovalReqBO.getBrandName())){
            qryOnShelvesOperationApprovalReqBO.setBrandName(qryOnShelvesOperationApprovalReqBO.getBrandName().replaceAll(" ", ""));
        }
        if(!StringUtils.isEmpty(qryOnShelvesOperationApprovalReqBO.getSkuName())){
            qryOnShelvesOperationApprovalReqBO.setSkuName(qryOnShelvesOperationApprovalReqBO.getSkuName().replaceAll(" ", ""));
        }
        RspPageBO<QryOnShelvesOperationApprovalRspBO> rspPageBO = new RspPageBO<QryOnShelvesOperationApprovalRspBO>();
        // The page is passed to the paged mapper call, and its total count and total pages are
        // read back afterwards for the response.
        Page<QryOnShelvesApproveRspVO> page = new Page(qryOnShelvesOperationApprovalReqBO.getPageNo(), qryOnShelvesOperationApprovalReqBO.getPageSize());
        try {
            //调用工作流查询待办任务与流程实例id关联的map服务
            QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO = new QueryTodoTaskProcInstMapReqBO();
            queryTodoTaskProcInstMapReqBO.setUserId(qryOnShelvesOperationApprovalReqBO.getUserId());//用户id
            // Fixed business type sent to the workflow so it returns only tasks of that type.
            queryTodoTaskProcInstMapReqBO.setBusinessType("10");//业务类型
            QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInstMapRspBO = queryTodoTaskProcInst(queryTodoTaskProcInstMapReqBO);
            // Stays empty when no catalogId is given.
            List<Long> commodityTypeIds = new LinkedList<>();
            if (null != qryOnShelvesOperationApprovalReqBO.getCatalogId()) {
                List<CatalogCommodityType> catalogCommodityTypeList = catalogCommodityTypeMapper.selectByCatalogId(qryOnShelvesOperationApprovalReqBO.getCatalogId());
                for (CatalogCommodityType catalogCommodityType : catalogCommodityTypeList) {
                    commodityTypeIds.add(catalogCommodityType.getCommodityTypeId());
                }
            }
            List<Sku> skuList = new ArrayList<Sku>();
            // Without a non-empty task map, the else branch returns a page with no rows and no SKU
            // query runs.
            if (queryTodoTaskProcInstMapRspBO != null && queryTodoTaskProcInstMapRspBO.getProcinstTaskMap() != null && queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().size() > 0) {
                for (String s : queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().keySet()) {
                    TaskRspBO taskRspBO = queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().get(s);//value
                    String procInstId = taskRspBO.getProcInstId();
                    // Tasks with a null or empty process instance id are skipped; a task whose log
                    // or SKU is not found is also dropped silently.
                    if (procInstId != null && !"".equals(procInstId)) {
                        SkuOnShelveLog skuOnShelveLog = skuOnShelveLogMapper.queryByProcInstId(procInstId, qryOnShelvesOperationApprovalReqBO.getAgreementId(), qryOnShelvesOperationApprovalReqBO.getSupplierId());
                        if (skuOnShelveLog != null) {
                                Sku sku = skuMapper.selectBySkuIdAndSupplier(skuOnShelveLog.getSkuId(), skuOnShelveLog.getSupplierId());
                                if (sku != null) {
                                    // The task id rides on the SKU so it can be copied onto the
                                    // matching result rows after the paged query.
                                    sku.setTaskId(taskRspBO.getTaskId());
                                    skuList.add(sku);
                                }
                        }
                    }

                }
                List<QryOnShelvesOperationApprovalRspBO> onShelvesOperationApprovalRspBOList = new ArrayList<QryOnShelvesOperationApprovalRspBO>();
                // With no resolved SKUs the rows remain an empty list, and the page counts come
                // from a page that was never queried.
                if (skuList != null && skuList.size() > 0) {
                    String skuName = qryOnShelvesOperationApprovalReqBO.getSkuName();
                    if (skuName != null && !"".equals(skuName)) {
                        // Each backslash is doubled before the request is copied, so "a\b" is sent
                        // as "a\\b"; this runs after the space removal above.
                        int indexOf = skuName.indexOf('\\');
                        if (indexOf != -1) {
                            String replace = skuName.replaceAll("\\\\", "\\\\\\\\");
                            qryOnShelvesOperationApprovalReqBO.setSkuName(replace);
                        }
                    }
                    QryOnShelvesApproveReqBO approveReqBO = new QryOnShelvesApproveReqBO();
                    // Commons BeanUtils copies from the second argument into the first, so the
                    // escaped, space-free request values reach the mapper request.
                    BeanUtils.copyProperties(approveReqBO, qryOnShelvesOperationApprovalReqBO);
                    // The SKU list restricts results to SKUs with open tasks; commodityTypeIds
                    // narrows by catalog only when non-empty.
                    List<QryOnShelvesApproveRspVO> onShelvesApproveRspVOList = skuMapper.qryOnShelvesApprove(page, approveReqBO, commodityTypeIds, skuList,qryOnShelvesOperationApprovalReqBO.getSupplierId());
                    if(onShelvesApproveRspVOList != null && onShelvesApproveRspVOList.size() > 0){
                        for (QryOnShelvesApproveRspVO qryOnShelvesApproveRspVO : onShelvesApproveRspVOList){
                            for(Sku sku : skuList){
                                // Rows are matched on both skuId and supplierId; if two SKUs in
                                // the list match one row, the later one's task id is kept.
                                if(qryOnShelvesApproveRspVO.getSkuId().equals(sku.getSkuId()) && qryOnShelvesApproveRspVO.getSupplierId().equals(sku.getSupplierId())){
                                    qryOnShelvesApproveRspVO.setTaskId(sku.getTaskId());
                                }
                            }
                        }
                    }
                    onShelvesOperationApprovalRspBOList = resolveRsp(onShelvesApproveRspVOList);
                }
                // Total count and pages are taken from the page after the mapper call has filled
                // it.
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(qryOnShelvesOperationApprovalReqBO.getPageNo());
                rspPageBO.setRows(onShelvesOperationApprovalRspBOList);
                if (isDebugEnabled) {
                    logger.debug("查询商品上架审批商品列表业务服务出参：" + onShelvesOperationApprovalRspBOList.toString());
                }
                return rspPageBO;
            } else  {
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(qryOnShelvesOperationApprovalReqBO.getPageNo());
                return rspPageBO;
            }

        } catch (Exception e) {
            // Business exceptions keep their message code and message, falling back to a generic
            // service code when the code is empty; any other exception becomes a generic failure.
            // This also re-wraps the third-service error from queryTodoTaskProcInst with its own
            // code.
            logger.error("运营机构审核发布上架商品列表业务服务失败" + e);
            String resultCode = "";
            if (e instanceof BusinessException) {
                if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                } else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode, e.getMessage());
            }
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "运营机构审核发布上架商品列表业务服务失败");
        }
    }

    /**
     * 调用工作流查询待办任务与流程实例id关联的map服务
     */
    private QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInst(QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO) {

        try {
            // Any failure of the workflow call is logged and turned into a business exception with
            // the third-service error code, replacing the original message.
            return qryTodoTaskProcInstMapBusiService.queryTodoTaskProcInstMapA(queryTodoTaskProcInstMapReqBO);
        } catch (Exception e) {
            logger.error("调用工作流查询待办任务与流程实例id关联的map服务失败" + e);
            throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "调用工作流查询待办任务与流程实例id关联的map服务失败");
        }

    }

    /**
     * 封装出参
     */
    private List<QryOnShelvesOperationApprovalRspBO> resolveRsp(List<QryOnShelvesApproveRspVO> qryOnShelvesApproveRspVOs)
            throws Exception {
        List<QryOnShelvesOperationApprovalRspBO> onShelvesOperationApprovalRspBOList = new ArrayList<QryOnShelvesOperationApprovalRspBO>();
        // An empty input gives an empty list without hitting the catalog mapper; a null input
        // would throw here.
        if (!qryOnShelvesApproveRspVOs.isEmpty()) {
            List<Long> commodityTypeIdList = new LinkedList<>();
            for (QryOnShelvesApproveRspVO approveRspVO : qryOnShelvesApproveRspVOs) {
                commodityTypeIdList.add(approveRspVO.getCommodityTypeId());
            }
            // One batch lookup covers all rows; duplicate type ids are passed as they occur.
            List<Map<String, Object>> list = commodityGuideCatalogMapper.selectCatalogNameBatByTypeIdAndLocation(commodityTypeIdList);
            for (QryOnShelvesApproveRspVO qryOnShelvesApproveRspVO : qryOnShelvesApproveRspVOs) {
                QryOnShelvesOperationApprovalRspBO onShelvesOperationApprovalRspBO = new QryOnShelvesOperationApprovalRspBO();
                onShelvesOperationApprovalRspBO = getOnShelvesOperationApprovalRspBO(onShelvesOperationApprovalRspBO, qryOnShelvesApproveRspVO);
                if (!list.isEmpty()) {
                    for (Map<String, Object> map : list) {
                        // Each row scans every returned map; if several maps share its commodity
                        // type id, the last one sets the names, and with no match the names stay
                        // unset.
                        if (map.get("commodityTypeId").equals(qryOnShelvesApproveRspVO.getCommodityTypeId())) {
                            onShelvesOperationApprovalRspBO.setFirstCatalogName((String) map.get("firstCatalogName"));
                            onShelvesOperationApprovalRspBO.setSecondCatalogName((String) map.get("secondCatalogName"));
                            onShelvesOperationApprovalRspBO.setThirdCatalogName((String) map.get("thirdCatalogName"));
                        }
                    }
                }
                onShelvesOperationApprovalRspBOList.add(onShelvesOperationApprovalRspBO);
            }
        }
        return onShelvesOperationApprovalRspBOList;
    }

    private QryOnShelvesOperationApprovalRspBO getOnShelvesOperationApprovalRspBO(QryOnShelvesOperationApprovalRspBO rspBO, QryOnShelvesApproveRspVO rspVO) throws Exception {
        rspBO.setBrandName(rspVO.getBrandName());
        rspBO.setCreateTime(rspVO.getCreateTime());
        rspBO.setFigure(rspVO.getFigure());
        // The stored market price is a Long and is converted to BigDecimal by MoneyUtil for the
        // response.
        rspBO.setMarketPrice(MoneyUtil.Long2BigDecimal(rspVO.getMarketPrice()));
        rspBO.setModel(rspVO.getModel());
        rspBO.setSkuDetail(rspVO.getSkuDetail());
        rspBO.setSkuId(rspVO.getSkuId());
        rspBO.setSkuMainPicUrl(rspVO.getSkuMainPicUrl());
        rspBO.setSkuName(rspVO.getSkuName());
        rspBO.setSpec(rspVO.getSpec());
        rspBO.setTexture(rspVO.getTexture());
        rspBO.setTaskId(rspVO.getTaskId());
        rspBO.setSupplierId(rspVO.getSupplierId());
        rspBO.setAgreementId(rspVO.getAgreementId());
        rspBO.setAgreementSkuId(rspVO.getAgreementSkuId());
        String packParam = rspVO.getPackParam();
        // Null or empty packParam leaves the five package fields unset; otherwise it is parsed as
        // a JSON object.
        if (packParam != null && !"".equals(packParam)) {
            JSONObject jsonObject = JSONObject.parseObject(packParam);
            // Each value is cast to String, so a JSON number under one of these keys would fail
            // the cast and end the whole query in the generic error.
            rspBO.setPackParamLong((String) jsonObject.get("packParamLong"));
            rspBO.setPackParamWide((String) jsonObject.get("packParamWide"));
            rspBO.setPackParamHigh((String) jsonObject.get("packParamHigh"));
            rspBO.setPackParamWeight((String) jsonObject.get("packParamWeight"));
            rspBO.setPackParamList((String) jsonObject.get("packParamList"));
        }
        return rspBO;
    }
}
