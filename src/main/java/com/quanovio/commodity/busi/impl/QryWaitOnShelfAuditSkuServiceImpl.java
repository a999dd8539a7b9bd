/*
 * Lists the SKUs awaiting on-shelf audit for one supplier, one page at a time, and tags each SKU
 * with the workflow task that audits it. The public method checks and trims the request, then
 * fetches the user's to-do tasks of business type "14" and maps each process instance to its task
 * id. It then finds the SKU ids for those process instances in the on-shelf logs, runs a paged SKU
 * query limited to those ids and to the guide catalog's commodity types, and attaches each SKU's
 * task id. resolveRsp turns the rows into response objects with catalog names and a reject flag,
 * and getQryWaitOnShelfSkuRspBO copies the fields and formats the discount rate. All mappers and
 * the workflow service arrive through setters and must be set before the query runs.
 */
package com.quanovio.commodity.busi.impl;

import com.elreno.common.bo.RspPageBO;
import com.elreno.common.exception.BusinessException;
import com.elreno.common.util.MoneyUtil;
import com.elreno.feature.orm.mybatis.Page;
import com.elreno.workflow.task.busin.service.QryTodoTaskProcInstMapBusiService;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapReqBO;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapRspBO;
import com.elreno.workflow.task.busin.service.bo.TaskRspBO;
import com.quanovio.commodity.busi.QryWaitOnShelfAuditSkuService;
import com.quanovio.commodity.busi.bo.QryWaitOnShelfAuditSkuReqBO;
import com.quanovio.commodity.busi.bo.QryWaitOnShelfAuditSkuRspBO;
import com.quanovio.commodity.busi.vo.QryWaitOnShelfAuditSkuRspVO;
import com.elreno.commodity.dao.CatalogCommodityTypeMapper;
import com.elreno.commodity.dao.CommodityGuideCatalogMapper;
import com.quanovio.commodity.dao.SkuApproveDetailLogMapper;
import com.quanovio.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuOnShelveLogMapper;
import com.elreno.commodity.po.CatalogCommodityType;
import com.elreno.commodity.po.SkuOnShelveLog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 查询待上架商品业务服务实现
 */
public class QryWaitOnShelfAuditSkuServiceImpl implements QryWaitOnShelfAuditSkuService {
    private static final Logger logger = LoggerFactory.getLogger(QryWaitOnShelfAuditSkuServiceImpl.class);
    /**
     * Read once when the instance is built, so a log level changed later does not turn the debug
     * dumps of request and response on or off.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * Each of these fields is null until its setter runs; a missing one shows up as an exception
     * that the catch block in the query method rewraps as a generic business error.
     */
    private SkuMapper skuMapper;
    private CommodityGuideCatalogMapper commodityGuideCatalogMapper;
    private CatalogCommodityTypeMapper catalogCommodityTypeMapper;
    private SkuApproveDetailLogMapper skuApproveDetailLogMapper;
    private QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService;
    private SkuOnShelveLogMapper skuOnShelveLogMapper;

    public void setSkuMapper(SkuMapper skuMapper) {
        this.skuMapper = skuMapper;
    }

    public void setCommodityGuideCatalogMapper(
            CommodityGuideCatalogMapper commodityGuideCatalogMapper) {
        this.commodityGuideCatalogMapper = commodityGuideCatalogMapper;
    }

    public void setCatalogCommodityTypeMapper(
            CatalogCommodityTypeMapper catalogCommodityTypeMapper) {
        this.catalogCommodityTypeMapper = catalogCommodityTypeMapper;
    }

    public void setSkuApproveDetailLogMapper(
            SkuApproveDetailLogMapper skuApproveDetailLogMapper) {
        this.skuApproveDetailLogMapper = skuApproveDetailLogMapper;
    }

    public void setQryTodoTaskProcInstMapBusiService(
            QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService) {
        this.qryTodoTaskProcInstMapBusiService = qryTodoTaskProcInstMapBusiService;
    }

    public void setSkuOnShelveLogMapper(SkuOnShelveLogMapper skuOnShelveLogMapper) {
        this.skuOnShelveLogMapper = skuOnShelveLogMapper;
    }


    /**
     * 需求查询待上架商品业务服务:查询待上架商品
     * 需求说明:
     * 1、调用商城门户--查询固定的二级目录服务，获取所有二级目录；
     * 2、调用工作流平台--查询待办任务与流程实例id关联的map
     * 获取待上架商品数据信息taskId、skuName、brandName、commodityTypeName、supplierId、supplierName、skuLocation、
     * agreementPrice、marketPrice、discountRate、publishTime
     *
     * @param qryWaitOnShelfSkuReqBO (查询待上架商品服务输入实体bo-QryWaitOnShelfSkuReqBO)
     * @return @see (查询待上架商品服务输出实体rsp-QryWaitOnShelfSkuRspBO)
     */
    @Override
    public RspPageBO<QryWaitOnShelfAuditSkuRspBO> qryWaitOnShelfAuditSku(
            QryWaitOnShelfAuditSkuReqBO qryWaitOnShelfSkuReqBO) {
        // A null request fails here, or at the supplier check below, with a plain
        // NullPointerException, because both run before the try block.
        if (isDebugEnabled) {
            logger.debug("查询待上架商品业务服务入参：" + qryWaitOnShelfSkuReqBO.toString());
        }

        // 不传业务ID数据错误
        if (null == qryWaitOnShelfSkuReqBO.getSupplierId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL",
                    "查询待上架商品业务服务供应商[supplierId]不能为空");
        }
        // Plain spaces are stripped from the brand and SKU name filters on the caller's own
        // request object, so "Acme Tools" is matched as "AcmeTools"; tabs and other whitespace are
        // left alone.
        if (!StringUtils.isEmpty(qryWaitOnShelfSkuReqBO.getBrandName())) {
            qryWaitOnShelfSkuReqBO.setBrandName(qryWaitOnShelfSkuReqBO.getBrandName().replaceAll(" ", ""));
        }
        if (!StringUtils.isEmpty(qryWaitOnShelfSkuReqBO.getSkuName())) {
            qryWaitOnShelfSkuReqBO.setSkuName(qryWaitOnShelfSkuReqBO.getSkuName().replaceAll(" ", ""));
        }
        try {
            Date dateStart = new Date();
            System.out.println("=======开始时间========>>>>>>>>>>>>>>>>>>>" + dateStart.getTime());

            // A supplier or guide catalog of "-1" returns an empty page at once, with zero counts,
            // page number 0 and no rows set, and makes no workflow or database call.
            if ("-1".equals(qryWaitOnShelfSkuReqBO.getSupplierId()) || "-1".equals(qryWaitOnShelfSkuReqBO.getGuideCatalogId())) {
                RspPageBO<QryWaitOnShelfAuditSkuRspBO> rspPageBO = new RspPageBO<>();
                rspPageBO.setRecordsTotal(0);
                rspPageBO.setTotal(0);
                rspPageBO.setPageNo(0);
                Date dateEnd = new Date();
                System.out.println("=======结束时间========>>>>>>>>>>>>>>>>>>>" + dateEnd.getTime());
                System.out.println("=========时间差===========>>>>>>>>>>>>>>>>>>>" + (dateEnd.getTime() - dateStart.getTime()));
                return rspPageBO;
            }


            // 调用工作流平台--查询待办任务与流程实例id关联的map
            QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO = new QueryTodoTaskProcInstMapReqBO();
            queryTodoTaskProcInstMapReqBO.setUserId(qryWaitOnShelfSkuReqBO.getUserId());
            queryTodoTaskProcInstMapReqBO.setBusinessType("14");
            logger.info("工作流入参：=========>" + queryTodoTaskProcInstMapReqBO.getUserId() + "=====" + "14");
            // Failures in this call are turned into a third-service BusinessException, but the
            // outer catch below replaces it with the generic service error, so callers never see
            // the third-service code.
            QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInst = queryTodoTaskProcInst(queryTodoTaskProcInstMapReqBO);
            if (queryTodoTaskProcInst != null && queryTodoTaskProcInst.getProcinstTaskMap() != null) {
                logger.info("=====queryTodoTaskProcInst======>>>>>>>>>>>>>>" + queryTodoTaskProcInst.getProcinstTaskMap());
                logger.info("=====queryTodoTaskProcInst========>>>>>>>>>>>" + queryTodoTaskProcInst.getProcinstTaskMap().size());
                logger.info("=====queryTodoTaskProcInst========>>>>>>>>>>>" + queryTodoTaskProcInst.getProcinstTaskMap());
            } else {
                logger.info("工作流没查到数据");
            }

            List<Long> commodityTypeIds = new LinkedList<>();
            // With no guide catalog the list stays empty and is passed to the SKU query as it is,
            // so any catalog limit there depends on how that query treats an empty list.
            if (null != qryWaitOnShelfSkuReqBO.getGuideCatalogId()) {
                //地灰二级目录下所有实体目录
                List<CatalogCommodityType> cats = catalogCommodityTypeMapper.selectByCatalogId(qryWaitOnShelfSkuReqBO.getGuideCatalogId());
                for (CatalogCommodityType catalogCommodityType : cats) {
                    commodityTypeIds.add(catalogCommodityType.getCommodityTypeId());
                }
            }
            // Only the paged SKU query fills this page's counts; when no SKU ids are found it is
            // never passed on, and the response takes its totals from it as constructed.
            Page<QryWaitOnShelfAuditSkuRspVO> page = new Page<QryWaitOnShelfAuditSkuRspVO>(
                    qryWaitOnShelfSkuReqBO.getPageNo(), qryWaitOnShelfSkuReqBO.getPageSize());
            List<Long> skuIds = new ArrayList<>();
            Map<Long, String> skuAndTaskId = new HashMap<>();
            if (queryTodoTaskProcInst != null) {
                if (queryTodoTaskProcInst.getProcinstTaskMap() != null && queryTodoTaskProcInst.getProcinstTaskMap().size() > 0) {
                    // 调用商品--查询待上架商品服务
                    int num = 0;
                    List<String> procInstIdList = new ArrayList<>();
                    Map<String, String> taskMap = new HashMap<>();
                    // The counter is checked after the entry is added, so the loop stops on the
                    // 2001st process instance, and at most 2001 are used, taken in the map's
                    // iteration order.
                    for (String key : queryTodoTaskProcInst.getProcinstTaskMap().keySet()) {
                        TaskRspBO taskRspBO = queryTodoTaskProcInst.getProcinstTaskMap().get(key);
                        procInstIdList.add(taskRspBO.getProcInstId());
                        // If two tasks share a process instance id, the later one in iteration
                        // order overwrites the earlier task id.
                        taskMap.put(taskRspBO.getProcInstId(), taskRspBO.getTaskId());
                        num++;
                        if (num > 2000) {
                            logger.info("处理2000条数据");
                            System.out.println("处理2000条数据");
                            break;
                        }
                    }
                    logger.info("============procInstIdList===>>>>>>>>>>>>>>" + procInstIdList);
                    List<SkuOnShelveLog> skuOnShelveLogList = new ArrayList<SkuOnShelveLog>();
                    Map<String, Long> skuAndProcInstId = new HashMap<>();
                    if (!procInstIdList.isEmpty()) {
                        // The on-shelf logs are limited to the collected process instances and to
                        // the request's supplier and agreement, so SKUs of other suppliers drop
                        // out here even when the user has tasks for them.
                        skuOnShelveLogList = skuOnShelveLogMapper.selectByProcInstIds(procInstIdList, qryWaitOnShelfSkuReqBO.getSupplierId(), qryWaitOnShelfSkuReqBO.getAgreementId());
                        for (SkuOnShelveLog skuOnShelveLog : skuOnShelveLogList) {
                            skuIds.add(skuOnShelveLog.getSkuId());
                            // skuIds keeps every log row, but this map holds one SKU per process
                            // instance, so when an instance has several rows only the last SKU
                            // gets a task id in the join below.
                            skuAndProcInstId.put(skuOnShelveLog.getProcInstlId(), skuOnShelveLog.getSkuId());
                        }
                        logger.info("=======skuIds=========>>>>>>>>>>>>>>>>" + skuIds);

                        // Joins the two maps through the process instance id to build SKU id to
                        // task id; for example, instance P1 with task T9 and SKU 42 gives the
                        // entry 42 to T9.
                        Iterator<String> it = skuAndProcInstId.keySet().iterator();
                        while (it.hasNext()) {
                            String procInstlId = it.next();
                            if (taskMap.containsKey(procInstlId)) {
                                skuAndTaskId.put(skuAndProcInstId.get(procInstlId), taskMap.get(procInstlId));
                            }
                            logger.info("key=" + procInstlId + " value=" + skuAndProcInstId.get(procInstlId));
                        }
                        logger.info("======skuAndTaskId=======>>>>>>>>>>" + skuAndTaskId);
                    }
                }
            }

            List<QryWaitOnShelfAuditSkuRspVO> qryWaitOnShelfSkuRspVOs = new ArrayList<>();
            List<QryWaitOnShelfAuditSkuRspBO> qryWaitOnShelfSkuRspBOs = new ArrayList<>();
            // Without SKU ids from the workflow join no SKU query is made, and the response
            // carries an empty row list.
            if (null != skuIds && skuIds.size() > 0) {
                logger.info("=======skuIds=========>>>>>>>>>>>>>" + skuIds);
                qryWaitOnShelfSkuRspVOs = skuMapper.qryWaitOnShelfSkuBySkuId(
                        page, qryWaitOnShelfSkuReqBO, commodityTypeIds, skuIds);
                if (qryWaitOnShelfSkuRspVOs != null && qryWaitOnShelfSkuRspVOs.size() > 0) {
                    for (QryWaitOnShelfAuditSkuRspVO qryWaitOnShelfSkuRspVO : qryWaitOnShelfSkuRspVOs) {
                        // SKUs with no joined task keep whatever task id the SKU query returned
                        // for them.
                        if (skuAndTaskId.containsKey(qryWaitOnShelfSkuRspVO.getSkuId())) {
                            qryWaitOnShelfSkuRspVO.setTaskId(skuAndTaskId.get(qryWaitOnShelfSkuRspVO.getSkuId()));
                        }
                    }
                }

                logger.info("====qryWaitOnShelfSkuRspVOs==========>>>>>>>>>>>>" + qryWaitOnShelfSkuRspVOs);
                logger.info("====qryWaitOnShelfSkuRspVOs==========>>>>>>>>>>>>" + qryWaitOnShelfSkuRspVOs.toString());

                // 调用商城门户--查询固定二级目录服务
                // 调用商品数据服务—查询商品拒绝原因服务
                qryWaitOnShelfSkuRspBOs = resolveRsp(qryWaitOnShelfSkuRspVOs);
                logger.info("====qryWaitOnShelfSkuRspBOs==========>>>>>>>>>>>>" + qryWaitOnShelfSkuRspBOs);
                logger.info("====qryWaitOnShelfSkuRspBOs==========>>>>>>>>>>>>" + qryWaitOnShelfSkuRspBOs.toString());

            } else {
                logger.info("工作流没拿到taskId");
            }
            // 响应参数处理
            RspPageBO<QryWaitOnShelfAuditSkuRspBO> rspPageBO = new RspPageBO<>();
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(qryWaitOnShelfSkuReqBO.getPageNo());
            rspPageBO.setRows(qryWaitOnShelfSkuRspBOs);
            if (isDebugEnabled) {
                logger.debug("查询待上架商品业务服务出参：" + rspPageBO.toString());
            }
            Date dateEnd = new Date();
            System.out.println("=======结束时间========>>>>>>>>>>>>>>>>>>>" + dateEnd.getTime());
            System.out.println("=========时间差===========>>>>>>>>>>>>>>>>>>>" + (dateEnd.getTime() - dateStart.getTime()));
            return rspPageBO;
        } catch (Exception e) {
            logger.error("查询待上架商品业务服务失败" + e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR",
                    "查询待上架商品业务服务失败");
        }
    }

    /**
     * 返回参数结构化方法
     * 获取待上架商品数据信息taskId、skuName、brandName、commodityTypeName、supplierId、supplierName、skuLocation、
     * agreementPrice、marketPrice、discountRate、publishTime
     *
     * @param qryWaitOnShelfSkuRspVOs
     * @throws Exception
     */
    private List<QryWaitOnShelfAuditSkuRspBO> resolveRsp(
            List<QryWaitOnShelfAuditSkuRspVO> qryWaitOnShelfSkuRspVOs) throws Exception {
        // An empty input returns an empty list without either batch lookup.
        List<QryWaitOnShelfAuditSkuRspBO> qryWaitOnShelfSkuRspBOs = new ArrayList<>();
        if (!qryWaitOnShelfSkuRspVOs.isEmpty()) {
            List<Long> commodityTypeIds = new LinkedList<>();
            List<Long> skuIds = new LinkedList<>();
            for (QryWaitOnShelfAuditSkuRspVO qryWaitOnShelfSkuRsp : qryWaitOnShelfSkuRspVOs) {
                commodityTypeIds.add(qryWaitOnShelfSkuRsp.getCommodityTypeId());
                skuIds.add(qryWaitOnShelfSkuRsp.getSkuId());
            }
            //根据实体目录批量查询地灰二级目录名称
            List<Map<String, Object>> catalogMaps = commodityGuideCatalogMapper.selectCatalogNameBatByTypeId(
                    commodityTypeIds);

            //根据商品id批量查询该商品的拒绝原因
            List<Long> approveDetailSkuIds = skuApproveDetailLogMapper.selectSkuApproveDetailLogBatBySkuId(
                    skuIds);

            //封装结果还方法需要
            for (QryWaitOnShelfAuditSkuRspVO qryWaitOnShelfSkuRspVO : qryWaitOnShelfSkuRspVOs) {
                QryWaitOnShelfAuditSkuRspBO qryWaitOnShelfSkuRspBO = new QryWaitOnShelfAuditSkuRspBO();
                qryWaitOnShelfSkuRspBO = getQryWaitOnShelfSkuRspBO(
                        qryWaitOnShelfSkuRspBO, qryWaitOnShelfSkuRspVO);
                //地灰二级目录三级名称
                if (!catalogMaps.isEmpty()) {
                    for (Map<String, Object> map : catalogMaps) {
                        // Each SKU scans every catalog row, and a later matching row overwrites
                        // names set by an earlier one; a row with no "commodityTypeId" entry would
                        // throw here, and the match needs the map value to be equal to the row's
                        // commodity type id under equals.
                        if (map.get("commodityTypeId").equals(
                                qryWaitOnShelfSkuRspVO.getCommodityTypeId())) {
                            qryWaitOnShelfSkuRspBO
                                    .setFirstCatalogName((String) map.get("firstCatalogName"));
                            qryWaitOnShelfSkuRspBO
                                    .setSecondCatalogName((String) map.get("secondCatalogName"));
                            qryWaitOnShelfSkuRspBO
                                    .setThirdCatalogName((String) map.get("thirdCatalogName"));
                        }
                    }
                }
                //1:被拒绝，0不是被拒绝
                if (!approveDetailSkuIds.isEmpty()) {
                    // A SKU is flagged 1 only when the detail-log query returned its id; otherwise
                    // it is 0, the same value the empty-list branch sets.
                    if (approveDetailSkuIds.contains(qryWaitOnShelfSkuRspVO.getSkuId())) {
                        qryWaitOnShelfSkuRspBO.setIsReject(1);
                    } else {
                        qryWaitOnShelfSkuRspBO.setIsReject(0);
                    }
                } else {
                    qryWaitOnShelfSkuRspBO.setIsReject(0);
                }
                qryWaitOnShelfSkuRspBOs.add(qryWaitOnShelfSkuRspBO);
            }
        }
        return qryWaitOnShelfSkuRspBOs;
    }

    /**
     * 调用工作流平台--查询待办任务与流程实例id关联的map
     */
    private QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInst(
            QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO) {
        // Any exception from the workflow service is logged and rethrown as a BusinessException
        // carrying the third-service error code.
        try {
            return qryTodoTaskProcInstMapBusiService.queryTodoTaskProcInstMapA(queryTodoTaskProcInstMapReqBO);
        } catch (Exception e) {
            logger.error("调用工作流查询待办任务与流程实例id关联的map服务失败" + e);
            throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE",
                    "调用工作流查询待办任务与流程实例id关联的map服务失败");
        }
    }

    /**
     * 返回参数结构化方法
     * 获取待上架商品数据信息taskId、skuName、brandName、commodityTypeName、supplierId、supplierName、skuLocation、
     * agreementPrice、marketPrice、discountRate、publishTime
     *
     * @param qryWaitOnShelfSkuRspBO
     * @param qryWaitOnShelfSkuRspVO
     * @throws Exception
     */
    private QryWaitOnShelfAuditSkuRspBO getQryWaitOnShelfSkuRspBO(
            QryWaitOnShelfAuditSkuRspBO qryWaitOnShelfSkuRspBO,
            QryWaitOnShelfAuditSkuRspVO qryWaitOnShelfSkuRspVO) throws Exception {
        // Copies the display fields straight from the query row, including the task id attached
        // earlier in the main query method.
        qryWaitOnShelfSkuRspBO.setSkuId(qryWaitOnShelfSkuRspVO.getSkuId());
        qryWaitOnShelfSkuRspBO.setSkuName(qryWaitOnShelfSkuRspVO.getSkuName());
        qryWaitOnShelfSkuRspBO.setExtSkuId(qryWaitOnShelfSkuRspVO.getExtSkuId());
        qryWaitOnShelfSkuRspBO.setSkuLocation(qryWaitOnShelfSkuRspVO.getSkuLocation());
        qryWaitOnShelfSkuRspBO.setBrandName(qryWaitOnShelfSkuRspVO.getBrandName());
        qryWaitOnShelfSkuRspBO.setSupplierId(qryWaitOnShelfSkuRspVO.getSupplierId());
        qryWaitOnShelfSkuRspBO.setSupplierName(qryWaitOnShelfSkuRspVO.getSupplierName());
        qryWaitOnShelfSkuRspBO.setPublishTime(qryWaitOnShelfSkuRspVO.getPublishTime());
        qryWaitOnShelfSkuRspBO.setTaskId(qryWaitOnShelfSkuRspVO.getTaskId());
        // Both prices are stored as longs and converted to BigDecimal by MoneyUtil for the
        // response, while the rate below is worked out from the raw longs.
        qryWaitOnShelfSkuRspBO.setAgreementPrice(MoneyUtil.Long2BigDecimal(qryWaitOnShelfSkuRspVO.getAgreementPrice()));
        qryWaitOnShelfSkuRspBO.setMarketPrice(MoneyUtil.Long2BigDecimal(qryWaitOnShelfSkuRspVO.getMarketPrice()));
        // The numerator is cast to double, so this is floating-point division: an agreement price
        // of 8500 over a market price of 10000 gives 0.85. A market price of 0 gives Infinity
        // rather than an exception, and a null price fails on unboxing, which the main method
        // rewraps as the generic error.
        Double rate = (double) qryWaitOnShelfSkuRspVO.getAgreementPrice()
                / qryWaitOnShelfSkuRspVO.getMarketPrice().longValue();
        // The default-locale percent format shows whole percentages with half-even rounding, so
        // 0.85 becomes "85%" and 0.8567 becomes "86%".
        NumberFormat nFromat = NumberFormat.getPercentInstance();
        String rates = nFromat.format(rate);
        qryWaitOnShelfSkuRspBO.setDiscountRate(rates);
        return qryWaitOnShelfSkuRspBO;
    }

}
