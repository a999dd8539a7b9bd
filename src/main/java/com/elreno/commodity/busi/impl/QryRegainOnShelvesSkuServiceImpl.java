package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.busi.QryRegainOnShelvesSkuService;
import com.quanovio.commodity.busi.bo.QryRegainOnShelvesSkuReqBO;
import com.elreno.commodity.busi.bo.QryRegainOnShelvesSkuRspBO;
import com.quanovio.commodity.busi.vo.QryRegainOnShelvesSkuRspVO;
import com.elreno.commodity.dao.CatalogCommodityTypeMapper;
import com.elreno.commodity.dao.CommodityGuideCatalogMapper;
import com.quanovio.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuRecoveOnShelveLogMapper;
import com.elreno.commodity.po.CatalogCommodityType;
import com.quanovio.commodity.dao.po.Sku;
import com.elreno.commodity.po.SkuRecoveOnShelveLog;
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

public class QryRegainOnShelvesSkuServiceImpl implements QryRegainOnShelvesSkuService{

	private static final Logger logger = LoggerFactory.getLogger(QryRegainOnShelvesSkuServiceImpl.class);
	/**
	 * Read once when the instance is created, so a logger level changed later has no effect on
	 * this instance.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	/**
	 * Collaborators are injected through the setters below, and the query uses all of them except
	 * the type mapper, which is only used when catalogId is given.
	 */
	private QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService;
	private SkuRecoveOnShelveLogMapper skuRecoveOnShelveLogMapper;
	private SkuMapper skuMapper;
	private CatalogCommodityTypeMapper catalogCommodityTypeMapper;
	private CommodityGuideCatalogMapper commodityGuideCatalogMapper;

	private SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService;

	public void setCatalogCommodityTypeMapper(CatalogCommodityTypeMapper catalogCommodityTypeMapper) {this.catalogCommodityTypeMapper = catalogCommodityTypeMapper;}

	public void setQryTodoTaskProcInstMapBusiService(QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService) {this.qryTodoTaskProcInstMapBusiService = qryTodoTaskProcInstMapBusiService;}

	public void setSkuRecoveOnShelveLogMapper(SkuRecoveOnShelveLogMapper skuRecoveOnShelveLogMapper) {this.skuRecoveOnShelveLogMapper = skuRecoveOnShelveLogMapper;}

	public void setSkuMapper(SkuMapper skuMapper) {this.skuMapper = skuMapper;}

	public void setCommodityGuideCatalogMapper(CommodityGuideCatalogMapper commodityGuideCatalogMapper) {this.commodityGuideCatalogMapper = commodityGuideCatalogMapper;}

	public void setSelectUserInfoByUserIdBusiService(SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService) {this.selectUserInfoByUserIdBusiService = selectUserInfoByUserIdBusiService;}

	/**
	 * 1、根据用户Id和业务类型查询 待办任务与流程实例ID关联的map服务 --查询当前登陆用户的待办任务
	 * 2、根据待办任务查询到的流程实例ID以及供应商Id查询出sku_recove_on_shelve_log表的skuId
	 * 3、根据skuId查询sku表，展示商品列表
	 */
	@Override
	public RspPageBO<QryRegainOnShelvesSkuRspBO> qryRegainOnShelvesSku(QryRegainOnShelvesSkuReqBO qryRegainOnShelvesSkuReqBO) {
		if(isDebugEnabled){
			logger.debug("查询商品发布恢复上架列表业务服务入参："+qryRegainOnShelvesSkuReqBO.toString());
		}
		/**
		 * 校验
		 */

		if(null == qryRegainOnShelvesSkuReqBO.getUserId()) {
			// Thrown before the try block, so it reaches the caller as is rather than being
			// rewrapped by the catch.
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户Id[userId]不能为空");
		}
		// flag=0时协议Id必填
		if(qryRegainOnShelvesSkuReqBO.getFlag() == 0){
			// When the flag is anything other than 0, agreementId may be null and is passed on
			// unchanged to the log lookup.
			if(qryRegainOnShelvesSkuReqBO.getAgreementId() == null){
				throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "协议Id[agreementId]不能为空");
			}
		}
		//去掉品牌名称和商品名称中的空格
		if(!StringUtils.isEmpty(qryRegainOnShelvesSkuReqBO.getBrandName())){
			// Removes every space character, including inner ones, so "Acme Tools" becomes
			// "AcmeTools", while tabs stay. This changes the caller's request object, which is
			// later handed to the mapper.
			qryRegainOnShelvesSkuReqBO.setBrandName(qryRegainOnShelvesSkuReqBO.getBrandName().replaceAll(" ",""));
		}
		if(!StringUtils.isEmpty(qryRegainOnShelvesSkuReqBO.getSkuName())){
			qryRegainOnShelvesSkuReqBO.setSkuName(qryRegainOnShelvesSkuReqBO.getSkuName().replaceAll(" ",""));
		}
		RspPageBO<QryRegainOnShelvesSkuRspBO> rspPageBO = new RspPageBO<QryRegainOnShelvesSkuRspBO>();
		// Created before any query runs. On the paths where the mapper is never called, the totals
		// returned come from this untouched Page.
		Page<QryRegainOnShelvesSkuRspVO> page = new Page<>(qryRegainOnShelvesSkuReqBO.getPageNo(), qryRegainOnShelvesSkuReqBO.getPageSize());
		try{
			//根据UserId查询supplierId（当前登陆用户的userId->supplierId）
			SelectUserInfoByUserIdReqBO selectUserInfoByUserIdReqBO = new SelectUserInfoByUserIdReqBO();
			selectUserInfoByUserIdReqBO.setUserId(qryRegainOnShelvesSkuReqBO.getUserId());
			// The user's compId serves as the supplier id for the log lookup. A null response
			// makes this line throw, and the catch turns that into RSP_CODE_BUSI_SERVICE_ERROR.
			Long supplierId = selectUserInfoByUserIdBusiService.selectUserInfoByUserId(selectUserInfoByUserIdReqBO).getCompId();
			//1、根据用户Id和业务类型查询 待办任务与流程实例ID关联的map服务 --查询当前登陆用户的待办任务
			QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO = new QueryTodoTaskProcInstMapReqBO();
			//根据当前用户地userId查询待办任务
			queryTodoTaskProcInstMapReqBO.setUserId(qryRegainOnShelvesSkuReqBO.getUserId());
			// Only tasks of this business type are returned; the value is passed through as given.
			queryTodoTaskProcInstMapReqBO.setBusinessType("12");
			// A failure here already arrives as a BusinessException with code
			// RSP_CODE_CALL_THIRD_SERVICE, and the outer catch keeps that code.
			QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInstMap = queryTodoTaskProcInst(queryTodoTaskProcInstMapReqBO);
			//类型ID
			List<Long> commodityTypeIds = new LinkedList<>();
			//目录
			if(null != qryRegainOnShelvesSkuReqBO.getCatalogId()){
				// Expands the catalog into its commodity type ids for the mapper filter. Without
				// catalogId, the list is passed empty.
				List<CatalogCommodityType> catalogs = catalogCommodityTypeMapper.selectByCatalogId(qryRegainOnShelvesSkuReqBO.getCatalogId());
				for (CatalogCommodityType catalogCommodityType : catalogs) {
					commodityTypeIds.add(catalogCommodityType.getCommodityTypeId());
				}
			}
			// A null response, a null map or an empty map all take the else branch, which returns
			// totals only.
			if (queryTodoTaskProcInstMap != null && queryTodoTaskProcInstMap.getProcinstTaskMap() != null && queryTodoTaskProcInstMap.getProcinstTaskMap().size()>0) {
				//用来装sku-商品
				List<Sku> skuList = new ArrayList<>();
				//直接从map中循环获取流程实例ID，再根据流程实例id恢复上架日志表中对应的skuID
				for(String key : queryTodoTaskProcInstMap.getProcinstTaskMap().keySet()){
					// Keys are used only to look up values; each value carries both the process
					// instance id and the task id.
					TaskRspBO taskRspBO = queryTodoTaskProcInstMap.getProcinstTaskMap().get(key);
					//2.根据待办任务查询到的流程实例ID查询出恢复上架日志表中对应的skuID
					String procInstId = taskRspBO.getProcInstId();
					// Null or empty process instance ids are skipped, so tasks without one never
					// yield a Sku.
					if(procInstId != null && !"".equals(procInstId)){
						// The log row must match the process instance, this user's supplier id and
						// the request's agreementId. If no row matches, the task is dropped.
						SkuRecoveOnShelveLog skuRecoveOnShelveLog = skuRecoveOnShelveLogMapper.queryByProcInstId(procInstId,supplierId,qryRegainOnShelvesSkuReqBO.getAgreementId());
						if(skuRecoveOnShelveLog != null){
							// Uses the supplier id stored on the log row, not the one resolved
							// from the user. The task id is kept on the Sku so it can be copied
							// onto the result rows below.
							Sku sku = skuMapper.selectBySkuIdAndSupplier(skuRecoveOnShelveLog.getSkuId(),skuRecoveOnShelveLog.getSupplierId());
							if(sku != null){
								sku.setTaskId(taskRspBO.getTaskId());
								skuList.add(sku);
							}
						}
					}
				}
				List<QryRegainOnShelvesSkuRspBO> qryRegainOnShelvesSkuRspBOs = new ArrayList<>();
				// If no task resolved to a Sku, the paged mapper query is skipped and the rows
				// stay an empty list.
				if (skuList != null && skuList.size() > 0) {
					// 商品名称中的\进行转义,防止sql报错
					String name = qryRegainOnShelvesSkuReqBO.getSkuName();
					if(name != null && !"".equals(name)){
						// The escaping runs after spaces were removed, so for example the input "a
						// b\c" becomes "ab\\c", where each single backslash turns into two.
						int indexOf = name.indexOf('\\');
						if (indexOf != -1) {
							//直接输入\ -> 搜索\\ -> 放入sql要以\\\\来代替
							String replaceAll = name.replaceAll("\\\\", "\\\\\\\\");
							qryRegainOnShelvesSkuReqBO.setSkuName(replaceAll);
						}
					}
					//3.根据sku列表、查询条件及类型ID分页查询商品
					List<QryRegainOnShelvesSkuRspVO> qryRegainOnShelvesSkuRspVOs = skuMapper.qryRegainOnShelvesSku(page,qryRegainOnShelvesSkuReqBO,commodityTypeIds,skuList);
					//将taskId 放入结果集（现在taskId 没有放在sql结果中）
					if (qryRegainOnShelvesSkuRspVOs != null && qryRegainOnShelvesSkuRspVOs.size() > 0 && skuList != null && skuList.size() > 0) {
						// Matches rows to Skus on both skuId and supplierId by calling equals on
						// the row's values. If several Skus match one row, the last match in
						// skuList sets the task id.
						for (QryRegainOnShelvesSkuRspVO qryRegainOnShelvesSkuRspVO : qryRegainOnShelvesSkuRspVOs) {
							for (Sku sku : skuList) {
								if (qryRegainOnShelvesSkuRspVO.getSkuId().equals(sku.getSkuId()) && qryRegainOnShelvesSkuRspVO.getSupplierId().equals(sku.getSupplierId())) {
									qryRegainOnShelvesSkuRspVO.setTaskId(sku.getTaskId());
								}
							}
						}
					}
					//转换结果RspBO
					qryRegainOnShelvesSkuRspBOs = resolveRsp(qryRegainOnShelvesSkuRspVOs);
				}
				//返回结果集
				rspPageBO.setRecordsTotal(page.getTotalCount());
				// Read from the Page after it has been handed to the mapper query. When the query
				// was skipped, these values come from the freshly built Page.
				rspPageBO.setTotal(page.getTotalPages());
				rspPageBO.setPageNo(qryRegainOnShelvesSkuReqBO.getPageNo());
				rspPageBO.setRows(qryRegainOnShelvesSkuRspBOs);
				if(isDebugEnabled){
					logger.debug("查询商品发布恢复上架列表业务服务出参："+rspPageBO.toString());
				}
				// The debug log above runs only on this branch; the else branch returns without
				// logging.
				return rspPageBO;
			} else {
				//返回结果
				rspPageBO.setRecordsTotal(page.getTotalCount());
				rspPageBO.setTotal(page.getTotalPages());
				rspPageBO.setPageNo(qryRegainOnShelvesSkuReqBO.getPageNo());
				// Rows are never set on this branch, so the response carries whatever rows
				// RspPageBO starts with.
				return rspPageBO;
			}
		} catch (Exception e) {
			// A BusinessException is rethrown with its own message, and with its code unless that
			// code is empty. Any other exception loses its message and gets a fixed code and text.
			logger.error("查询商品发布恢复上架列表业务服务失败"+e);
			String resultCode = "";
			if (e instanceof BusinessException) {
				if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
					resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
				} else {
					resultCode = ((BusinessException) e).getMsgCode();
				}
				throw new BusinessException(resultCode, e.getMessage());
			} else {
				throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "查询商品发布恢复上架列表业务服务失败");
			}
		}
	}

	//调用工作流接口
	private QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInst(QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO){
		try {
			// Every exception from the workflow call, including a BusinessException, is replaced
			// by one with code RSP_CODE_CALL_THIRD_SERVICE.
			return qryTodoTaskProcInstMapBusiService.queryTodoTaskProcInstMapA(queryTodoTaskProcInstMapReqBO);
		} catch (Exception e) {
			logger.error("调用工作流查询待办任务与流程实例id关联的map服务失败"+e);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "调用工作流查询待办任务与流程实例id关联的map服务失败");
		}
	}

	/**
	 * 转换查询结果并补充目录名称
	 * @param qryRegainOnShelvesSkuRspVOs
	 * @return List<QryRegainOnShelvesSkuRspBO>
	 */
	private List<QryRegainOnShelvesSkuRspBO> resolveRsp(List<QryRegainOnShelvesSkuRspVO> qryRegainOnShelvesSkuRspVOs) throws Exception {
		List<QryRegainOnShelvesSkuRspBO> qryRegainOnShelvesSkuRspBOs = new ArrayList<>();
		// An empty input returns an empty list without querying catalogs.
		if (!qryRegainOnShelvesSkuRspVOs.isEmpty()) {
			List<Long> commodityTypeIds = new LinkedList<>();
			for(QryRegainOnShelvesSkuRspVO qryRegainOnShelvesSkuRspVO : qryRegainOnShelvesSkuRspVOs) {
				commodityTypeIds.add(qryRegainOnShelvesSkuRspVO.getCommodityTypeId());
			}
			// One batch lookup covers all rows. Repeated type ids stay in the list, one for each
			// row.
			List<Map<String, Object>> catalogMaps = commodityGuideCatalogMapper.selectCatalogNameBatByTypeIdAndLocation(commodityTypeIds);
			for(QryRegainOnShelvesSkuRspVO qryRegainOnShelvesSkuRspVO : qryRegainOnShelvesSkuRspVOs){
				QryRegainOnShelvesSkuRspBO qryRegainOnShelvesSkuRspBO = new QryRegainOnShelvesSkuRspBO();
				// The helper fills the new BO and returns the same instance.
				qryRegainOnShelvesSkuRspBO = getQryRegainOnShelvesSkuRspBO(qryRegainOnShelvesSkuRspBO, qryRegainOnShelvesSkuRspVO);
				if (!catalogMaps.isEmpty()) {
					for (Map<String, Object> map : catalogMaps) {
						// The match uses equals on the map's value, so both type and value must
						// equal the row's id. If several maps match, the last one sets all three
						// names.
						if (map.get("commodityTypeId").equals(qryRegainOnShelvesSkuRspVO.getCommodityTypeId())) {
							qryRegainOnShelvesSkuRspBO.setFirstCatalogName((String) map.get("firstCatalogName"));
							qryRegainOnShelvesSkuRspBO.setSecondCatalogName((String) map.get("secondCatalogName"));
							qryRegainOnShelvesSkuRspBO.setThirdCatalogName((String) map.get("thirdCatalogName"));
						}
					}
				}
				// Rows with no matching catalog are still added, with their catalog names left
				// unset.
				qryRegainOnShelvesSkuRspBOs.add(qryRegainOnShelvesSkuRspBO);
			}
		}
		return qryRegainOnShelvesSkuRspBOs;
	}

	private QryRegainOnShelvesSkuRspBO getQryRegainOnShelvesSkuRspBO(QryRegainOnShelvesSkuRspBO qryRegainOnShelvesSkuRspBO,
                                                                      QryRegainOnShelvesSkuRspVO qryRegainOnShelvesSkuRspVO) throws  Exception{
		qryRegainOnShelvesSkuRspBO.setBrandName(qryRegainOnShelvesSkuRspVO.getBrandName());
		qryRegainOnShelvesSkuRspBO.setCreateTime(qryRegainOnShelvesSkuRspVO.getCreateTime());
		qryRegainOnShelvesSkuRspBO.setFigure(qryRegainOnShelvesSkuRspVO.getFigure());
		// 将long 类型转换成bigdecimal类型
		qryRegainOnShelvesSkuRspBO.setMarketPrice(MoneyUtil.Long2BigDecimal(qryRegainOnShelvesSkuRspVO.getMarketPrice()));
		qryRegainOnShelvesSkuRspBO.setModel(qryRegainOnShelvesSkuRspVO.getModel());
		qryRegainOnShelvesSkuRspBO.setSkuDetail(qryRegainOnShelvesSkuRspVO.getSkuDetail());
		qryRegainOnShelvesSkuRspBO.setSkuId(qryRegainOnShelvesSkuRspVO.getSkuId());
		qryRegainOnShelvesSkuRspBO.setSkuMainPicUrl(qryRegainOnShelvesSkuRspVO.getSkuMainPicUrl());
		qryRegainOnShelvesSkuRspBO.setSkuName(qryRegainOnShelvesSkuRspVO.getSkuName());
		qryRegainOnShelvesSkuRspBO.setSpec(qryRegainOnShelvesSkuRspVO.getSpec());
		qryRegainOnShelvesSkuRspBO.setTexture(qryRegainOnShelvesSkuRspVO.getTexture());
		// This is the task id copied onto the row in the matching loop; it is null for rows that
		// found no match.
		qryRegainOnShelvesSkuRspBO.setTaskId(qryRegainOnShelvesSkuRspVO.getTaskId());
		qryRegainOnShelvesSkuRspBO.setAgreementId(qryRegainOnShelvesSkuRspVO.getAgreementId());
		qryRegainOnShelvesSkuRspBO.setAgreementSkuId(qryRegainOnShelvesSkuRspVO.getAgreementSkuId());
		qryRegainOnShelvesSkuRspBO.setSupplierId(qryRegainOnShelvesSkuRspVO.getSupplierId());
		// packParam is parsed as a JSON object. Each of the five keys read must hold a string or
		// be absent, and an absent key leaves that field null.
		String packParam=qryRegainOnShelvesSkuRspVO.getPackParam();
		if(packParam != null && ! "".equals(packParam)){
			// A null or empty packParam skips parsing, so all the package fields stay unset.
			JSONObject jsonObject=JSON.parseObject(packParam);
			qryRegainOnShelvesSkuRspBO.setPackParamLong((String)jsonObject.get("packParamLong"));
			qryRegainOnShelvesSkuRspBO.setPackParamWide((String)jsonObject.get("packParamWide"));
			qryRegainOnShelvesSkuRspBO.setPackParamHigh((String)jsonObject.get("packParamHigh"));
			qryRegainOnShelvesSkuRspBO.setPackParamWeight((String)jsonObject.get("packParamWeight"));
			qryRegainOnShelvesSkuRspBO.setPackParamList((String)jsonObject.get("packParamList"));
		}
		// Returns the same BO instance that was passed in, now filled.
		return qryRegainOnShelvesSkuRspBO;
	}

}
