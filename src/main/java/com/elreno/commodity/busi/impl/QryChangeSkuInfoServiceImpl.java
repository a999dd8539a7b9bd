/*
 * Builds a paged list of SKUs that have a pending change-approval task for the calling user. The
 * user's company id is used as the supplier id, and the workflow service returns the user's to-do
 * tasks for business type "13". Each task's process instance is mapped to a change-log row,
 * limited to that supplier and the requested agreement, and then to its SKU, which is tagged with
 * the task and approve ids. One paged mapper query, limited to those SKUs and to any catalog's
 * commodity types, gets the rows; the ids are copied back onto them and they are converted to
 * response objects carrying catalog names and package dimensions. Every collaborator is injected
 * through a setter and must be set before the query runs.
 */
package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.busi.QryChangeSkuInfoService;
import com.quanovio.commodity.busi.bo.QryChangeSkuInfoReqBO;
import com.elreno.commodity.busi.bo.QryChangeSkuInfoRspBO;
import com.quanovio.commodity.busi.vo.QryChangeSkuInfoRspVO;
import com.elreno.commodity.dao.CatalogCommodityTypeMapper;
import com.elreno.commodity.dao.CommodityGuideCatalogMapper;
import com.elreno.commodity.dao.SkuInfoChangeLogMapper;
import com.quanovio.commodity.dao.SkuMapper;
import com.elreno.commodity.po.CatalogCommodityType;
import com.quanovio.commodity.dao.po.Sku;
import com.elreno.commodity.po.SkuInfoChangeLog;
import com.elreno.common.bo.RspPageBO;
import com.elreno.common.exception.BusinessException;
import com.elreno.common.util.MoneyUtil;
import com.elreno.feature.orm.mybatis.Page;
import com.elreno.user.userInfo.busi.SelectUserInfoByUserIdBusiService;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdReqBO;
import com.elreno.workflow.task.busin.service.QryTodoTaskProcInstMapBusiService;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapReqBO;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapRspBO;
import com.elreno.workflow.task.busin.service.bo.TaskRspBO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class QryChangeSkuInfoServiceImpl implements QryChangeSkuInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QryChangeSkuInfoServiceImpl.class);

    /**
     * Read once when the instance is built, so a log level changed later does not switch the debug
     * output of this bean on or off.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    private QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService;

    private SkuInfoChangeLogMapper skuInfoChangeLogMapper;

    private SkuMapper skuMapper;

    private CatalogCommodityTypeMapper catalogCommodityTypeMapper;

    private CommodityGuideCatalogMapper commodityGuideCatalogMapper;

    private SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService;

    public void setCatalogCommodityTypeMapper(
            CatalogCommodityTypeMapper catalogCommodityTypeMapper) {
        this.catalogCommodityTypeMapper = catalogCommodityTypeMapper;
    }

    public void setQryTodoTaskProcInstMapBusiService(QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService) {
        this.qryTodoTaskProcInstMapBusiService = qryTodoTaskProcInstMapBusiService;
    }

    public void setSkuInfoChangeLogMapper(SkuInfoChangeLogMapper skuInfoChangeLogMapper) {
        this.skuInfoChangeLogMapper = skuInfoChangeLogMapper;
    }

    public void setSkuMapper(SkuMapper skuMapper) {
        this.skuMapper = skuMapper;
    }

    public void setCommodityGuideCatalogMapper(CommodityGuideCatalogMapper commodityGuideCatalogMapper) {
        this.commodityGuideCatalogMapper = commodityGuideCatalogMapper;
    }

    public void setSelectUserInfoByUserIdBusiService
            (SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService) {
        this.selectUserInfoByUserIdBusiService = selectUserInfoByUserIdBusiService;
    }

    @Override
    public RspPageBO<QryChangeSkuInfoRspBO> qryChangeSkuInfo(QryChangeSkuInfoReqBO qryChangeSkuInfoReqBO) {
        if (isDebugEnabled) {
            logger.debug("查询商品发布信息变更列表业务服务入参："+qryChangeSkuInfoReqBO.toString());
        }
        // userId is always required, while agreementId is required only when flag is 0; for any
        // other flag a null agreementId is passed on to the change-log lookup.
        if(null==qryChangeSkuInfoReqBO.getUserId()){
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户Id[userId]不能为空");
        }
        if(0==qryChangeSkuInfoReqBO.getFlag() && qryChangeSkuInfoReqBO.getAgreementId()==null) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "协议Id[agreementId]不能为空");
        }
        // The regex " " removes only literal space characters, for example "Acme Co" becomes
        // "AcmeCo"; tabs and other whitespace are kept, and the request object itself is changed.
        if(!StringUtils.isEmpty(qryChangeSkuInfoReqBO.getBrandName())){
            String brandName=qryChangeSkuInfoReqBO.getBrandName().replaceAll(" ","");
            qryChangeSkuInfoReqBO.setBrandName(brandName);
        }
        if(!StringUtils.isEmpty(qryChangeSkuInfoReqBO.getSkuName())){
            String skuName=qryChangeSkuInfoReqBO.getSkuName().replaceAll(" ","");
            qryChangeSkuInfoReqBO.setSkuName(skuName);
        }
        RspPageBO<QryChangeSkuInfoRspBO> rspPageBO = new RspPageBO();
        // Created before any query so that the early return below can still report totals from it;
        // the mapper query later receives this same page, and the totals are read from it after
        // that call.
        Page<QryChangeSkuInfoRspVO> page = new Page(qryChangeSkuInfoReqBO.getPageNo(),qryChangeSkuInfoReqBO.getPageSize());
        try {
            SelectUserInfoByUserIdReqBO selectUserInfoByUserIdReqBO = new SelectUserInfoByUserIdReqBO();
            selectUserInfoByUserIdReqBO.setUserId(qryChangeSkuInfoReqBO.getUserId());
            // The user's company id serves as the supplier filter for change logs; a null result
            // from the user lookup ends in the generic service error through the outer catch.
            Long supplierId = selectUserInfoByUserIdBusiService.selectUserInfoByUserId
                    (selectUserInfoByUserIdReqBO).getCompId();
            QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO = new QueryTodoTaskProcInstMapReqBO();
            queryTodoTaskProcInstMapReqBO.setUserId(qryChangeSkuInfoReqBO.getUserId());
            queryTodoTaskProcInstMapReqBO.setBusinessType("13");
            // A failure here arrives as RSP_CODE_CALL_THIRD_SERVICE, and the outer catch rethrows
            // it with that code kept.
            QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInst=queryTodoTaskProcInst(queryTodoTaskProcInstMapReqBO);

            List<Long> commodityTypeIds=new LinkedList<>();
            // With no catalogId the list stays empty and is still passed to the mapper query.
            if(null!=qryChangeSkuInfoReqBO.getCatalogId()){
                List<CatalogCommodityType> catalogs=catalogCommodityTypeMapper.selectByCatalogId(qryChangeSkuInfoReqBO.getCatalogId());
                for(CatalogCommodityType catalogCommodityType:catalogs){
                    commodityTypeIds.add(catalogCommodityType.getCommodityTypeId());
                }
            }

            // With no pending tasks the method returns at once: no mapper query runs and no rows
            // are set on the response.
            if(queryTodoTaskProcInst==null || queryTodoTaskProcInst.getProcinstTaskMap()==null ||
                    queryTodoTaskProcInst.getProcinstTaskMap().size()<=0){
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(qryChangeSkuInfoReqBO.getPageNo());
                return rspPageBO;
            }
            List<Sku> skuList=new ArrayList<>();
            // Tasks whose process instance id is null or empty are skipped, as are tasks with no
            // matching change log or SKU, so skuList may end up smaller than the task map.
            for(String key:queryTodoTaskProcInst.getProcinstTaskMap().keySet()){
                TaskRspBO taskRspBO=queryTodoTaskProcInst.getProcinstTaskMap().get(key);
                String procInstId=taskRspBO.getProcInstId();
                String taskId=taskRspBO.getTaskId();
                if(procInstId != null && !"".equals(procInstId)){
                    SkuInfoChangeLog skuInfoChangeLog=skuInfoChangeLogMapper.queryByProcInstId(procInstId,supplierId,qryChangeSkuInfoReqBO.getAgreementId());
                    if(skuInfoChangeLog != null){
                        Sku sku=skuMapper.selectBySkuIdAndSupplier(skuInfoChangeLog.getSkuId(),skuInfoChangeLog.getSupplierId());
                        if(sku != null){
                            // Both ids ride on the Sku so that they can be matched back onto the
                            // query rows after the paged query, which does not return them itself.
                            sku.setTaskId(taskId);
                            sku.setApproveId(skuInfoChangeLog.getApproveId());
                            skuList.add(sku);
                        }
                    }
                }
            }

            List<QryChangeSkuInfoRspBO> qryChangeSkuInfoRspBOs=new ArrayList<>();
            // skuList is never null here, so only the empty case matters: then no paged query
            // runs, rows is an empty list and the totals come from the page as created.
            if(skuList!=null && skuList.size()>0){
                String skuName=qryChangeSkuInfoReqBO.getSkuName();
                if(skuName!=null && !"".equals(skuName)){
                    // Each backslash in the name is doubled before it reaches the mapper. The Java
                    // literal "\\\\" is the regex for one backslash, and the replacement
                    // "\\\\\\\\" writes two, so a\b becomes a\\b. The request object is updated as
                    // well.
                    int indexOf = skuName.indexOf('\\');
                    if (indexOf != -1){
                        skuName = skuName.replaceAll("\\\\", "\\\\\\\\");
                        qryChangeSkuInfoReqBO.setSkuName(skuName);

                    }
                }
                // The page, the cleaned request, the catalog's commodity type ids and the pending
                // SKUs are all passed in, so only SKUs with a pending task can appear in the
                // result.
                List<QryChangeSkuInfoRspVO> qryChangeSkuInfoRspVOs=skuMapper.qryChangeSkuInfo(page,qryChangeSkuInfoReqBO,commodityTypeIds,skuList);

                // Each row is matched against every pending SKU by skuId and supplierId together.
                // If several SKUs match one row, the last one in skuList sets its task and approve
                // ids.
                if(qryChangeSkuInfoRspVOs!=null && qryChangeSkuInfoRspVOs.size()>0 && skuList!=null && skuList.size()>0){
                    for(QryChangeSkuInfoRspVO qryChangeSkuInfoRspVO:qryChangeSkuInfoRspVOs){
                        for(Sku sku:skuList){
                            if(qryChangeSkuInfoRspVO.getSkuId().equals(sku.getSkuId()) &&
                                    qryChangeSkuInfoRspVO.getSupplierId().equals(sku.getSupplierId())){
                                qryChangeSkuInfoRspVO.setTaskId(sku.getTaskId());
                                qryChangeSkuInfoRspVO.setApproveId(sku.getApproveId());
                            }
                        }
                    }

                }
                // resolveRsp receives only the rows of the current page, so the catalog lookup
                // covers just those rows.
                qryChangeSkuInfoRspBOs=resolveRsp(qryChangeSkuInfoRspVOs);
            }

            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(qryChangeSkuInfoReqBO.getPageNo());
            rspPageBO.setRows(qryChangeSkuInfoRspBOs);
            if (isDebugEnabled) {
                logger.debug("查询商品发布信息变更列表业务服务出参："+qryChangeSkuInfoRspBOs.toString());
            }
            return rspPageBO;
        } catch (Exception e) {
            // A BusinessException keeps its message and its code, or gets
            // RSP_CODE_BUSI_SERVICE_ERROR when the code is empty. Any other exception is replaced
            // by a generic error, and only its string form is logged.
            logger.error("查询商品发布信息变更列表业务服务失败"+e);
            String resultCode = "";
            if(e instanceof BusinessException){
                if(StringUtils.isEmpty(((BusinessException) e).getMsgCode())){
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                }else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode,e.getMessage());
            }
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","查询商品发布信息变更列表业务服务失败");
        }
    }

    /**
     * Turns any failure of the workflow call into a BusinessException with
     * RSP_CODE_CALL_THIRD_SERVICE, so callers get a single error code for it.
     */
    private QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInst(QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO){
        try {
            return qryTodoTaskProcInstMapBusiService.queryTodoTaskProcInstMapA(queryTodoTaskProcInstMapReqBO);
        }catch (Exception e){
            logger.error("调用工作流查询待办任务与流程实例id关联的map服务失败"+e);
            throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE","调用工作流查询待办任务与流程实例id关联的map服务失败");
        }
    }

    /**
     * Collects the commodity type of every row, keeping duplicates, and does one batch
     * catalog-name lookup. Each row is then converted and given the names from every map whose
     * commodityTypeId equals the row's, the last match winning. An empty input returns an empty
     * list without calling the mapper.
     */
    private List<QryChangeSkuInfoRspBO> resolveRsp(List<QryChangeSkuInfoRspVO> qryChangeSkuInfoRspVOs) throws Exception{
        List<QryChangeSkuInfoRspBO> qryChangeSkuInfoRspBOs=new ArrayList<>();
        if(!qryChangeSkuInfoRspVOs.isEmpty()){
            List<Long> commodityTypeIds=new LinkedList<>();
            for(QryChangeSkuInfoRspVO qryChangeSkuInfoRspVO:qryChangeSkuInfoRspVOs){
                commodityTypeIds.add(qryChangeSkuInfoRspVO.getCommodityTypeId());
            }
            List<Map<String, Object>> catalogMaps=commodityGuideCatalogMapper.selectCatalogNameBatByTypeIdAndLocation(commodityTypeIds);
            for(QryChangeSkuInfoRspVO qryChangeSkuInfoRspVO:qryChangeSkuInfoRspVOs){
                QryChangeSkuInfoRspBO qryChangeSkuInfoRspBO=new QryChangeSkuInfoRspBO();
                qryChangeSkuInfoRspBO=getQryChangeSkuInfoRspBO(qryChangeSkuInfoRspBO,qryChangeSkuInfoRspVO);
                // Rows whose commodity type has no catalog entry keep null catalog names instead
                // of failing.
                if(!catalogMaps.isEmpty()){
                    for(Map<String, Object> map:catalogMaps){
                        // equals compares the map value with the row's type id as objects, so a
                        // match needs the mapper to return the same numeric type that
                        // getCommodityTypeId returns.
                        if(map.get("commodityTypeId").equals(qryChangeSkuInfoRspVO.getCommodityTypeId())){
                            qryChangeSkuInfoRspBO.setFirstCatalogName((String) map.get("firstCatalogName"));
                            qryChangeSkuInfoRspBO.setSecondCatalogName((String) map.get("secondCatalogName"));
                            qryChangeSkuInfoRspBO.setThirdCatalogName((String) map.get("thirdCatalogName"));
                        }
                    }
                }
                qryChangeSkuInfoRspBOs.add(qryChangeSkuInfoRspBO);
            }
        }
        return qryChangeSkuInfoRspBOs;
    }

    /**
     * Copies the display fields and ids one by one, converting the stored long market price with
     * MoneyUtil.Long2BigDecimal, then fills the five package fields from the packParam JSON text.
     * The passed-in object is filled and returned.
     */
    private QryChangeSkuInfoRspBO getQryChangeSkuInfoRspBO(QryChangeSkuInfoRspBO qryChangeSkuInfoRspBO,
                                                        QryChangeSkuInfoRspVO qryChangeSkuInfoRspVO)throws Exception{
        qryChangeSkuInfoRspBO.setBrandName(qryChangeSkuInfoRspVO.getBrandName());
        qryChangeSkuInfoRspBO.setCreateTime(qryChangeSkuInfoRspVO.getCreateTime());
        qryChangeSkuInfoRspBO.setFigure(qryChangeSkuInfoRspVO.getFigure());
        qryChangeSkuInfoRspBO.setMarketPrice(MoneyUtil.Long2BigDecimal(qryChangeSkuInfoRspVO.getMarketPrice()));
        qryChangeSkuInfoRspBO.setModel(qryChangeSkuInfoRspVO.getModel());
        qryChangeSkuInfoRspBO.setSkuDetail(qryChangeSkuInfoRspVO.getSkuDetail());
        qryChangeSkuInfoRspBO.setSkuId(qryChangeSkuInfoRspVO.getSkuId());
        qryChangeSkuInfoRspBO.setSkuMainPicUrl(qryChangeSkuInfoRspVO.getSkuMainPicUrl());
        qryChangeSkuInfoRspBO.setSkuName(qryChangeSkuInfoRspVO.getSkuName());
        qryChangeSkuInfoRspBO.setSpec(qryChangeSkuInfoRspVO.getSpec());
        qryChangeSkuInfoRspBO.setTexture(qryChangeSkuInfoRspVO.getTexture());
        qryChangeSkuInfoRspBO.setTaskId(qryChangeSkuInfoRspVO.getTaskId());
        qryChangeSkuInfoRspBO.setApproveId(qryChangeSkuInfoRspVO.getApproveId());
        qryChangeSkuInfoRspBO.setAgreementId(qryChangeSkuInfoRspVO.getAgreementId());
        qryChangeSkuInfoRspBO.setAgreementSkuId(qryChangeSkuInfoRspVO.getAgreementSkuId());
        qryChangeSkuInfoRspBO.setSupplierId(qryChangeSkuInfoRspVO.getSupplierId());
        String packParam = qryChangeSkuInfoRspVO.getPackParam();
        // When packParam is null or empty the five package fields stay unset. Otherwise a missing
        // key yields null, while malformed JSON or a value that is not a string throws, and the
        // caller turns that into the generic service error.
        if(packParam!=null && !"".equals(packParam)){
            JSONObject parseObject = JSON.parseObject(packParam);
            qryChangeSkuInfoRspBO.setPackParamLong((String) parseObject.get("packParamLong"));
            qryChangeSkuInfoRspBO.setPackParamWide((String) parseObject.get("packParamWide"));
            qryChangeSkuInfoRspBO.setPackParamHigh((String) parseObject.get("packParamHigh"));
            qryChangeSkuInfoRspBO.setPackParamWeight((String) parseObject.get("packParamWeight"));
            qryChangeSkuInfoRspBO.setPackParamList((String) parseObject.get("packParamList"));
        }
        return qryChangeSkuInfoRspBO;
    }
}
