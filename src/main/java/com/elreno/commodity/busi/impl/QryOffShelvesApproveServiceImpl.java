/*
 * Lists, one page at a time, the commodities waiting for a user's off-shelf approval. The entry
 * method checks the request and uses the user's company id as the supplier id. It asks the
 * workflow service for the user's pending tasks and follows each task's process instance to an
 * off-shelf log row and then to its SKU. Those SKUs, tagged with task ids, limit a paged SKU
 * query. The query's rows get their task ids back and are converted by resolveRsp, and page totals
 * are read from the Page object the query fills.
 */
package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.busi.QryOffShelvesApproveService;
import com.quanovio.commodity.busi.bo.QryOffShelvesApproveReqBO;
import com.elreno.commodity.busi.bo.QryOffShelvesApproveRspBO;
import com.quanovio.commodity.busi.vo.QryOffShelvesApproveRspVO;
import com.elreno.commodity.dao.CatalogCommodityTypeMapper;
import com.elreno.commodity.dao.CommodityGuideCatalogMapper;
import com.quanovio.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuOffShelveLogMapper;
import com.elreno.commodity.po.CatalogCommodityType;
import com.quanovio.commodity.dao.po.Sku;
import com.elreno.commodity.po.SkuOffShelveLog;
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

/**
 * 查询商品下架审批商品列表 业务服务
 */
public class QryOffShelvesApproveServiceImpl implements QryOffShelvesApproveService {

	private static final Logger logger = LoggerFactory.getLogger(QryOffShelvesApproveServiceImpl.class);
	
	/**
	 * Read once when the instance is built, so the debug logging in qryOffShelvesApprove follows
	 * the log level in force at that moment, not later changes.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();
	
	/**
	 * 工作流查询待办任务与流程实例id关联的map服务
	 */
	private QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService;
	
	/**
	 * 商品下架日志Mapper
	 */
	private SkuOffShelveLogMapper skuOffShelveLogMapper;
	
	/**
	 * 商品Mapper
	 */
	private SkuMapper skuMapper;
	
	/**
	 * 目录商品类型Mapper
	 */
	private CatalogCommodityTypeMapper catalogCommodityTypeMapper;
	
	/**
	 * 商品导购目录Mapper
	 */
	private CommodityGuideCatalogMapper commodityGuideCatalogMapper;
	
	/**
	 * 用户id查询用户信息数据服务
	 */
	private SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService;
	
	/**
	 * Every dependency arrives through one of these setters and no constructor sets it, so all six
	 * must be set before qryOffShelvesApprove is called.
	 */
	public void setCatalogCommodityTypeMapper(CatalogCommodityTypeMapper catalogCommodityTypeMapper) {
		this.catalogCommodityTypeMapper = catalogCommodityTypeMapper;
	}

	public void setQryTodoTaskProcInstMapBusiService(QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService) {
		this.qryTodoTaskProcInstMapBusiService = qryTodoTaskProcInstMapBusiService;
	}

	public void setSkuOffShelveLogMapper(SkuOffShelveLogMapper skuOffShelveLogMapper) {
		this.skuOffShelveLogMapper = skuOffShelveLogMapper;
	}

	public void setSkuMapper(SkuMapper skuMapper) {
		this.skuMapper = skuMapper;
	}

	public void setCommodityGuideCatalogMapper(CommodityGuideCatalogMapper commodityGuideCatalogMapper) {
		this.commodityGuideCatalogMapper = commodityGuideCatalogMapper;
	}

	public void setSelectUserInfoByUserIdBusiService(SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService) {
		this.selectUserInfoByUserIdBusiService = selectUserInfoByUserIdBusiService;
	}
	
	
	/* (non-Javadoc)
	 * @see com.elreno.commodity.busi.QryOffShelvesApproveService#qryOffShelvesApprove(com.elreno.commodity.busi.bo.QryOffShelvesApproveReqBO)
	 */
	@Override
	public RspPageBO<QryOffShelvesApproveRspBO> qryOffShelvesApprove(QryOffShelvesApproveReqBO qryOffShelvesApproveReqBO) {
		if(isDebugEnabled){
			logger.debug("查询商品下架审批商品列表业务服务入参：" + qryOffShelvesApproveReqBO.toString());
		}
		
		/***************入参校验**************/
		if (null == qryOffShelvesApproveReqBO.getUserId()) {
			// These two checks sit outside the try block, so their BusinessExceptions reach the
			// caller directly rather than through the rewrapping in the catch.
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户Id[userId]不能为空");
		}
		
		// flag=0检查协议id
		if(qryOffShelvesApproveReqBO.getFlag().intValue() == 0 
				&& qryOffShelvesApproveReqBO.getAgreementId() == null) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "协议Id[agreementId]不能为空");
		}
		
		// 把输入的品牌名称中空格字符去掉
		if (!StringUtils.isEmpty(qryOffShelvesApproveReqBO.getBrandName())) {
			// replaceAll with a single space removes only plain spaces, so "Big Brand" becomes
			// "BigBrand" while tabs stay.
			qryOffShelvesApproveReqBO.setBrandName(qryOffShelvesApproveReqBO.getBrandName().replaceAll(" ", ""));
		}
		
		// 把输入的商品名称中空格字符去掉
		if (!StringUtils.isEmpty(qryOffShelvesApproveReqBO.getSkuName())) {
			qryOffShelvesApproveReqBO.setSkuName(qryOffShelvesApproveReqBO.getSkuName().replaceAll(" ", ""));
		}
		
		RspPageBO<QryOffShelvesApproveRspBO> rspPageBO = new RspPageBO<>();
		
		// The same Page instance is passed to the paged SKU query and read afterwards for the
		// totals, so the totals must be read after that query runs.
		Page<QryOffShelvesApproveRspVO> page = new Page<QryOffShelvesApproveRspVO>(qryOffShelvesApproveReqBO.getPageNo(), qryOffShelvesApproveReqBO.getPageSize());
		
		Long supplierId = null;
		try {
			// 查询用户信息根据userId
			SelectUserInfoByUserIdReqBO selectUserInfoByUserIdReqBO = new SelectUserInfoByUserIdReqBO();
			selectUserInfoByUserIdReqBO.setUserId(qryOffShelvesApproveReqBO.getUserId());
			// The user's company id becomes the supplier id that filters the off-shelf log lookup
			// below; if the lookup returns null, the NullPointerException is caught and reported
			// as the generic service error.
			supplierId = selectUserInfoByUserIdBusiService.selectUserInfoByUserId(selectUserInfoByUserIdReqBO).getCompId();
			// 查询待办任务与流程实例id关联的map
			QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO = new QueryTodoTaskProcInstMapReqBO();
			queryTodoTaskProcInstMapReqBO.setUserId(qryOffShelvesApproveReqBO.getUserId());
			// 商品下架审批:11
			queryTodoTaskProcInstMapReqBO.setBusinessType("11");
			// Workflow failures come back as a BusinessException with the third-service code,
			// which the catch below rethrows with that code and message kept.
			QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInstMapRspBO = queryTodoTaskProcInst(queryTodoTaskProcInstMapReqBO);
			
			// 根据目录获取商品类型ID
			List <Long> commodityTypeIds = new LinkedList<Long>();
			// With no catalog id the list stays empty and is still passed to the paged query.
			if (null != qryOffShelvesApproveReqBO.getCatalogId()) {
				List<CatalogCommodityType> catalogs = catalogCommodityTypeMapper.selectByCatalogId(qryOffShelvesApproveReqBO.getCatalogId());	
				for (CatalogCommodityType catalogCommodityType : catalogs) {
					commodityTypeIds.add(catalogCommodityType.getCommodityTypeId());
				}
			}
			
			// 待审批商品list
			if(queryTodoTaskProcInstMapRspBO != null 
					&& queryTodoTaskProcInstMapRspBO.getProcinstTaskMap() != null 
					&& queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().size() > 0){
				// 待审批商品list
				List<Sku> skuList = new ArrayList<Sku>();
				// 查询下架商品信息表判断是否存在
				for (String key : queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().keySet()) {
					// Only the map values are used; each TaskRspBO supplies the process instance
					// id for the log lookup and the task id attached to the SKU.
					TaskRspBO taskRspBO = queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().get(key);
					String procInstId = taskRspBO.getProcInstId();
					// Tasks with a null or empty process instance id are skipped.
					if(procInstId != null && !"".equals(procInstId)){
						// The agreement id may be null here, since it is required only when flag
						// is 0.
						SkuOffShelveLog skuOffShelveLog = skuOffShelveLogMapper.selectByProcInstId(procInstId, supplierId, qryOffShelvesApproveReqBO.getAgreementId());
						
						if(skuOffShelveLog != null){
							// 商品下架日志信息表存在
							Sku sku = skuMapper.selectBySkuIdAndSupplier(skuOffShelveLog.getSkuId(), skuOffShelveLog.getSupplierId());
							if(sku != null){
								// 商品信息表存在
								// 获取任务ID
								sku.setTaskId(taskRspBO.getTaskId());
								// Tasks whose log row or SKU is not found contribute nothing, so
								// skuList can end up empty even though tasks exist.
								skuList.add(sku);
							}
						}
					}
				} 
				
				// Stays empty when no SKU was found, so the response then has no rows, though the
				// totals are still set below.
				List<QryOffShelvesApproveRspBO> qryOffShelvesApproveRspBOs = new ArrayList<QryOffShelvesApproveRspBO>();
				// 查询商品信息表
				if(skuList != null && skuList.size() > 0){
					
					// 检索关键字中的反斜杠"\"替换为两个反斜杠"\\"，以便模糊匹配
					String skuName = qryOffShelvesApproveReqBO.getSkuName();
					if (skuName != null && !"".equals(skuName)) {
						// The spaces were already stripped above, so this runs on the cleaned
						// name. Example: the input a\b becomes a\\b, because the regex matches one
						// backslash and the replacement writes two.
						int indexOf = skuName.indexOf('\\');
						if (indexOf != -1) {
							String name = skuName.replaceAll("\\\\", "\\\\\\\\");
							qryOffShelvesApproveReqBO.setSkuName(name);
						}
					}
					
					// Called only when skuList is non-empty; this call fills the page's total
					// count and total pages read at 215.
					List<QryOffShelvesApproveRspVO> qryOffShelvesApproveRspVOs = skuMapper.qryOffShelvesApprove(page, qryOffShelvesApproveReqBO, commodityTypeIds,skuList);
					
					if(qryOffShelvesApproveRspVOs != null && qryOffShelvesApproveRspVOs.size() > 0 && skuList != null && skuList.size() > 0){
						// 为查询结果匹配待审批商品中的任务ID
						for(QryOffShelvesApproveRspVO qryOffShelvesApproveRspVO: qryOffShelvesApproveRspVOs){
							// A row gets the task id of the SKU whose sku id and supplier id both
							// match. If two tasks point at the same SKU and supplier, the later
							// one in skuList wins.
							for(Sku sku: skuList){
								if(qryOffShelvesApproveRspVO.getSkuId().equals(sku.getSkuId()) && qryOffShelvesApproveRspVO.getSupplierId().equals(sku.getSupplierId())){
									// 任务ID设值
									qryOffShelvesApproveRspVO.setTaskId(sku.getTaskId());										
								}
							}
						}
					}
					
					qryOffShelvesApproveRspBOs = resolveRsp(qryOffShelvesApproveRspVOs);
					
				} 
				
				// When skuList was empty the page was never passed to a query, so these totals are
				// whatever the freshly built Page holds.
				rspPageBO.setRecordsTotal(page.getTotalCount());
				rspPageBO.setTotal(page.getTotalPages());
				rspPageBO.setPageNo(qryOffShelvesApproveReqBO.getPageNo());
				
				rspPageBO.setRows(qryOffShelvesApproveRspBOs);
			}else{
				// 没有查询到数据
				rspPageBO.setRecordsTotal(page.getTotalCount());
				rspPageBO.setTotal(page.getTotalPages());
				rspPageBO.setPageNo(qryOffShelvesApproveReqBO.getPageNo());
				// Taken when the workflow gives no map or an empty one; the response has totals
				// and page number but its rows are never set.
				return rspPageBO;
			}	
			
			if(isDebugEnabled){
				logger.debug("查询商品下架审批商品列表业务服务出参：" + rspPageBO.toString());
			}
			
			return rspPageBO;
			
		} catch (Exception e) {
			logger.error("查询商品下架审批商品列表业务服务失败" + e);
			String resultCode = "";
			// A BusinessException keeps its message and its code, or falls back to the generic
			// code when its code is empty.
			if (e instanceof BusinessException) {
				if(StringUtils.isEmpty(((BusinessException)e).getMsgCode())) {
					resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
				} else {
					resultCode = ((BusinessException)e).getMsgCode();
				}
				throw new BusinessException(resultCode, e.getMessage());	
			}
			// Any other exception is replaced by a fixed message; its details appear only in the
			// error log above.
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "查询商品下架审批商品列表业务服务失败");
		}
	} 
	
	
	/**
     * 查询待办任务与流程实例id关联的map
     *
     * @param queryTodoTaskProcInstMapReqBO
     * @return
     */
	private QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInst(QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO) {
		
		QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInstMapRspBO = null;
		try {
			
			// Any exception from the workflow call, checked or not, is turned into one
			// BusinessException, and its cause is only logged.
			queryTodoTaskProcInstMapRspBO = qryTodoTaskProcInstMapBusiService.queryTodoTaskProcInstMapA(queryTodoTaskProcInstMapReqBO);
			
		} catch (Exception e) {
			logger.error("调用工作流查询待办任务与流程实例id关联的map服务失败" + e);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "调用工作流查询待办任务与流程实例id关联的map服务失败");
		}
		return 	queryTodoTaskProcInstMapRspBO;
	}
	
	/**
	 * 组装返回结果
	 * 
	 * @param qryOffShelvesApproveRspVOs
	 * @return
	 * @throws Exception
	 */
	private List<QryOffShelvesApproveRspBO> resolveRsp(List<QryOffShelvesApproveRspVO> qryOffShelvesApproveRspVOs) throws Exception {

		List<QryOffShelvesApproveRspBO> qryOffShelvesApproveRspBOs = new ArrayList<QryOffShelvesApproveRspBO>();

		if (!qryOffShelvesApproveRspVOs.isEmpty()) {
			
			// Holds one entry per row, duplicates included, so the catalog names for every row
			// come from a single batch query.
			List <Long> commodityTypeIds = new LinkedList<Long>();
			
			for (QryOffShelvesApproveRspVO qryOffShelvesApproveRspVO : qryOffShelvesApproveRspVOs) {
				commodityTypeIds.add(qryOffShelvesApproveRspVO.getCommodityTypeId());
			}
			
			List<Map<String, Object>> catalogMaps = commodityGuideCatalogMapper.selectCatalogNameBatByTypeIdAndLocation(commodityTypeIds);
			
			for (QryOffShelvesApproveRspVO qryOffShelvesApproveRspVO : qryOffShelvesApproveRspVOs) {
				QryOffShelvesApproveRspBO qryOffShelvesApproveRspBO = new QryOffShelvesApproveRspBO();
				// rspVO转换rspBO
				qryOffShelvesApproveRspBO = getQryOffShelvesApproveRspBO(qryOffShelvesApproveRspBO, qryOffShelvesApproveRspVO);
				
				// A row keeps null catalog names when no map's commodityTypeId equals its own; if
				// several maps match, the last one's names remain.
				if (!catalogMaps.isEmpty()) {
					for (Map<String, Object> map : catalogMaps) {
						// The comparison calls equals on the map value, so it depends on the
						// mapper returning the same type as the row's commodity type id.
						if (map.get("commodityTypeId").equals(qryOffShelvesApproveRspVO.getCommodityTypeId())) {
							qryOffShelvesApproveRspBO.setFirstCatalogName((String)map.get("firstCatalogName"));
							qryOffShelvesApproveRspBO.setSecondCatalogName((String)map.get("secondCatalogName"));
							qryOffShelvesApproveRspBO.setThirdCatalogName((String)map.get("thirdCatalogName"));
						}
					}
				}
				// Output order and size follow the query result, one BO per VO.
				qryOffShelvesApproveRspBOs.add(qryOffShelvesApproveRspBO);
			}
		}

		return qryOffShelvesApproveRspBOs;
	}

	/**
	 * VO转BO
	 * 
	 * @param qryOffShelvesApproveRspBO
	 * @param qryOffShelvesApproveRspVO
	 */
	private QryOffShelvesApproveRspBO getQryOffShelvesApproveRspBO(
			QryOffShelvesApproveRspBO qryOffShelvesApproveRspBO, QryOffShelvesApproveRspVO qryOffShelvesApproveRspVO)
					throws Exception {

		// 品牌名称
		qryOffShelvesApproveRspBO.setBrandName(qryOffShelvesApproveRspVO.getBrandName());

		// 创建时间
		qryOffShelvesApproveRspBO.setCreateTime(qryOffShelvesApproveRspVO.getCreateTime());

		// 原型
		qryOffShelvesApproveRspBO.setFigure(qryOffShelvesApproveRspVO.getFigure());
		
		// 市场价
		qryOffShelvesApproveRspBO.setMarketPrice(MoneyUtil.Long2BigDecimal(qryOffShelvesApproveRspVO.getMarketPrice()));
		
		// 商品型号
		qryOffShelvesApproveRspBO.setModel(qryOffShelvesApproveRspVO.getModel());

		// 商品详细描述
		qryOffShelvesApproveRspBO.setSkuDetail(qryOffShelvesApproveRspVO.getSkuDetail());
		
		// 商品Id
		qryOffShelvesApproveRspBO.setSkuId(qryOffShelvesApproveRspVO.getSkuId());
		
		// 商品主图地址
		qryOffShelvesApproveRspBO.setSkuMainPicUrl(qryOffShelvesApproveRspVO.getSkuMainPicUrl());

		// 商品名称
		qryOffShelvesApproveRspBO.setSkuName(qryOffShelvesApproveRspVO.getSkuName());

		// 规格
		qryOffShelvesApproveRspBO.setSpec(qryOffShelvesApproveRspVO.getSpec());

		// 质地
		qryOffShelvesApproveRspBO.setTexture(qryOffShelvesApproveRspVO.getTexture());
		
		// 任务id
		qryOffShelvesApproveRspBO.setTaskId(qryOffShelvesApproveRspVO.getTaskId());
		
		//协议ID
		qryOffShelvesApproveRspBO.setAgreementId(qryOffShelvesApproveRspVO.getAgreementId());
		
		//协议商品ID
		qryOffShelvesApproveRspBO.setAgreementSkuId(qryOffShelvesApproveRspVO.getAgreementSkuId());
		
		//供应商ID
		qryOffShelvesApproveRspBO.setSupplierId(qryOffShelvesApproveRspVO.getSupplierId());
		
		// Null or empty packaging text leaves all five packaging fields unset.
		String packParam = qryOffShelvesApproveRspVO.getPackParam();
		if (packParam != null && !"".equals(packParam)) {
			//包装参数
			JSONObject jsonObject = JSON.parseObject(packParam);
			//长度
			qryOffShelvesApproveRspBO.setPackParamLong((String)jsonObject.get("packParamLong"));
			//宽度
			qryOffShelvesApproveRspBO.setPackParamWide((String)jsonObject.get("packParamWide"));
			//高度
			qryOffShelvesApproveRspBO.setPackParamHigh((String)jsonObject.get("packParamHigh"));
			//重量
			qryOffShelvesApproveRspBO.setPackParamWeight((String)jsonObject.get("packParamWeight"));
			//装箱量
			qryOffShelvesApproveRspBO.setPackParamList((String)jsonObject.get("packParamList"));
		}

		// Returns the same object that was passed in, now filled, so the caller's new instance and
		// this result are one object.
		return qryOffShelvesApproveRspBO;
	}
	
}
