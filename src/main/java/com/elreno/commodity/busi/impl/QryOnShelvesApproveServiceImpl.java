/*
 * Builds one page of SKUs waiting for shelf-listing approval by the calling user. It resolves the
 * user's company id, fetches the user's workflow to-do tasks for business type "10", and maps each
 * task's process instance to its task id. It then finds the shelf logs of those process instances
 * for that supplier and agreement, and turns them into a SKU-to-task map. Next it runs a paged SKU
 * query filtered by the request, the catalog's commodity types and those SKUs. Each row gets its
 * task id, catalog names and parsed packing fields. Collaborators come in through setters, and
 * failures inside the main block are rethrown as BusinessException.
 */
package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.busi.QryOnShelvesApproveService;
import com.quanovio.commodity.busi.bo.QryOnShelvesApproveReqBO;
import com.elreno.commodity.busi.bo.QryOnShelvesApproveRspBO;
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
import com.elreno.user.userInfo.busi.SelectUserInfoByUserIdBusiService;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdReqBO;
import com.elreno.workflow.task.busin.service.QryTodoTaskProcInstMapBusiService;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapReqBO;
import com.elreno.workflow.task.busin.service.bo.QueryTodoTaskProcInstMapRspBO;
import com.elreno.workflow.task.busin.service.bo.TaskRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/** 
 * @ClassName: QryOnShelvesApproveServiceImpl 
 * @Description: 查询上架审批商品列表业务服务实现类
 */
public class QryOnShelvesApproveServiceImpl implements QryOnShelvesApproveService {

	private static final Logger logger = LoggerFactory.getLogger(QryOnShelvesApproveServiceImpl.class);

	/**
	 * Captured once when the instance is built, so a later change of log level does not switch the
	 * debug lines on or off.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	// 查询待办任务与流程实例id关联的map
	private QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService;
	// sku操作记录
	private SkuOnShelveLogMapper skuOnShelveLogMapper;
	// sku
	private SkuMapper skuMapper;
	// 商品目录商品类型接口
	private CatalogCommodityTypeMapper catalogCommodityTypeMapper;
	// 商品类型导购目录接口
	private CommodityGuideCatalogMapper commodityGuideCatalogMapper;
	// 接口-根据userId查询用户信息接口-包含企业信息
	private SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService;
	
    /**
     * None of the collaborators set here is checked for null before use, so each one a call path
     * reaches must be injected before qryOnShelvesApprove runs.
     */
    public void setCatalogCommodityTypeMapper(CatalogCommodityTypeMapper catalogCommodityTypeMapper) {
		this.catalogCommodityTypeMapper = catalogCommodityTypeMapper;
	}

    public void setQryTodoTaskProcInstMapBusiService(QryTodoTaskProcInstMapBusiService qryTodoTaskProcInstMapBusiService) {
		this.qryTodoTaskProcInstMapBusiService = qryTodoTaskProcInstMapBusiService;
	}

	public void setSkuOnShelveLogMapper(SkuOnShelveLogMapper skuOnShelveLogMapper) {
		this.skuOnShelveLogMapper = skuOnShelveLogMapper;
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

	/**
	 * 查询上架审批商品列表业务服务
	 */
	@Override
	public RspPageBO<QryOnShelvesApproveRspBO> qryOnShelvesApprove(QryOnShelvesApproveReqBO reqBO) {

		if (isDebugEnabled) {
			logger.debug("查询商品上架审批商品列表业务服务入参：" + reqBO.toString());
		}
		// 输入参数检查
		// 用户id不为空
		if (null == reqBO.getUserId()) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户Id[userId]不能为空");
		}

		// Flag must be non-null, because intValue is called on it outside the try block. Only flag
		// 0 demands an agreement id; for any other flag a null agreement id goes to the log query
		// as is.
		if(reqBO.getFlag().intValue() == 0 &&  reqBO.getAgreementId() == null){
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "协议Id[agreementId]不能为空");
		}
		
		// Only space characters are removed, so "big box" becomes "bigbox"; tabs and other
		// whitespace stay.
		if(!StringUtils.isEmpty(reqBO.getBrandName())){
			reqBO.setBrandName(reqBO.getBrandName().replaceAll(" ", ""));
		}
		if(!StringUtils.isEmpty(reqBO.getSkuName())){
			reqBO.setSkuName(reqBO.getSkuName().replaceAll(" ", ""));
		}
		// 最终结果
		RspPageBO<QryOnShelvesApproveRspBO> resBO = new RspPageBO<>();
		// The SKU mapper fills this page's totals. When no SKU query runs, the totals copied into
		// the response are whatever a fresh Page holds.
		Page<QryOnShelvesApproveRspVO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		try {
			//获取企业 id（根据用户 id查询企业 id）
			SelectUserInfoByUserIdReqBO selectUserInfoByUserIdReqBO = new SelectUserInfoByUserIdReqBO();
			selectUserInfoByUserIdReqBO.setUserId(reqBO.getUserId());
			// The supplier id is the user's company id. If the user service returns null, this
			// line throws, and the catch below turns that into the generic service error.
			Long supplierId = selectUserInfoByUserIdBusiService.selectUserInfoByUserId(selectUserInfoByUserIdReqBO).getCompId();
			// 第一步查询待办任务与流程实例id关联的map
			QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO = new QueryTodoTaskProcInstMapReqBO();
			queryTodoTaskProcInstMapReqBO.setUserId(reqBO.getUserId());
			queryTodoTaskProcInstMapReqBO.setBusinessType("10");// 业务编码
			// Any workflow failure arrives here as a BusinessException with
			// RSP_CODE_CALL_THIRD_SERVICE, and the outer catch keeps that code because it is
			// non-empty.
			QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInstMapRspBO = this.queryTodoTaskProcInst(queryTodoTaskProcInstMapReqBO);
			// 商品目录下的商品类型id
			List<Long> commodityTypeIds = new LinkedList<Long>();
			//查询商品目录下面的数据
			if(null != reqBO.getCatalogId()){
				// With a catalog id, its commodity type ids become a filter for the SKU query;
				// without one the list stays empty.
				List<CatalogCommodityType> catalogs = catalogCommodityTypeMapper.selectByCatalogId(reqBO.getCatalogId());
				for (CatalogCommodityType catalogCommodityType : catalogs) {
					commodityTypeIds.add(catalogCommodityType.getCommodityTypeId());
				}
			}
			
			// Holds Sku objects with only the id set, used as the SKU filter for the mapper;
			// skuIds carries the same ids for the emptiness check and logging.
			List<Sku> skuList = new ArrayList<Sku>();
			//只存放skuid
			List<Long> skuIds = new ArrayList<Long>();
			// 定义skuId 和 taksid对应的map
			Map<Long, String> skuAndTaskId = new HashMap<Long, String>();
			// 如果有待办任务
			if (queryTodoTaskProcInstMapRspBO != null && queryTodoTaskProcInstMapRspBO.getProcinstTaskMap() != null
					&& queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().size() > 0) {
				// 定义流程实例id的集合
				List<String> procInstIdList = new ArrayList<String>();
				// 定义流程实例id 对应的taskId map
				Map<String, String> taskMap = new HashMap<String, String>();
				// 遍历，封装流程实例id
				for (String _key : queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().keySet()) {
					// 获取 TaskRspBO 信息
					TaskRspBO _taskRspBO = queryTodoTaskProcInstMapRspBO.getProcinstTaskMap().get(_key);
					// 将流程实例id放入数组
					procInstIdList.add(_taskRspBO.getProcInstId());
					// 封装成map
					taskMap.put(_taskRspBO.getProcInstId(), _taskRspBO.getTaskId());
				}

				// 第二步 传入流程实例id的集合，查询sku操作日志
				List<SkuOnShelveLog> skuOnShelveLogList = new ArrayList<SkuOnShelveLog>();
				// 定义skuId和流程实例的map
				Map<String, Long> skuAndProcInstId = new HashMap<String, Long>();
				// Each to-do entry adds one instance id. If two tasks share a process instance,
				// taskMap keeps only the last task id read.
				if (!procInstIdList.isEmpty()) {
					// Logs are limited to this supplier and agreement, so tasks whose SKUs belong
					// to others produce no rows.
					skuOnShelveLogList = skuOnShelveLogMapper.selectByProcInstIds(procInstIdList, supplierId,reqBO.getAgreementId());
					// 遍历skuOnShelveLogList放入map
					for (SkuOnShelveLog skuOnShelveLog : skuOnShelveLogList) {
						// skuId放入list集合，查询sku的附加条件
						skuIds.add(skuOnShelveLog.getSkuId());
						//skulist集合
						Sku sku = new Sku();
						// Every log row adds its SKU to both lists, so a SKU with several logs is
						// listed more than once. The map below is keyed by process instance, so an
						// instance with several logs keeps only the last SKU.
						sku.setSkuId(skuOnShelveLog.getSkuId());
						skuList.add(sku);
						// skuId和流程实例id封装一个map
						skuAndProcInstId.put(skuOnShelveLog.getProcInstlId(), skuOnShelveLog.getSkuId());
					}
					logger.info("=======skuIds=========>>>>>>>>>>>>>>>>" + skuIds);
					// 遍历skuAndProcInstId将，商品id和待办任务id放入另一个map
					Iterator<String> keys = skuAndProcInstId.keySet().iterator();
					// Joins the two maps through the process instance id. For example, taskMap
					// {P1→T9} and skuAndProcInstId {P1→S5} give skuAndTaskId {S5→T9}, and
					// instances with no pending task are skipped.
					while (keys.hasNext()) {
						// 流程实例id
						String _procInstId = keys.next();
						if (taskMap.containsKey(_procInstId)) {
							// 待办任务id封装到最后map
							skuAndTaskId.put(skuAndProcInstId.get(_procInstId), taskMap.get(_procInstId));
						}
						logger.info("key=" + _procInstId + " value=" + skuAndProcInstId.get(_procInstId));
					}
					logger.info("======skuAndTaskId=======>>>>>>>>>>" + skuAndTaskId);
				}
				
				// 第三步查询sku
				List<QryOnShelvesApproveRspVO> qryOnShelvesApproveRspVO = new ArrayList<QryOnShelvesApproveRspVO>();
				List<QryOnShelvesApproveRspBO> onShelvesApproveRspBO = new ArrayList<QryOnShelvesApproveRspBO>();
				// The SKU query runs only when logs were found; otherwise the rows stay empty and
				// the page totals are left untouched.
				if (skuIds != null && skuIds.size() > 0) {
					String skuName = reqBO.getSkuName();
					if(skuName != null && !"".equals(skuName)) {
						// 名称中的反斜杠转义后再查询
						int contains = skuName.indexOf('\\');
						if(contains != -1) {
							// The pattern matches one backslash and the replacement writes two, so
							// a name such as a\b is sent as a\\b. reqBO itself is changed, so the
							// caller sees the escaped name.
							String replaceAll = skuName.replaceAll("\\\\", "\\\\\\\\");
							reqBO.setSkuName(replaceAll);
						}
					}
					// The mapper applies paging through page and filters by the request fields,
					// the commodity types, the SKU list and the supplier.
					qryOnShelvesApproveRspVO = this.skuMapper.qryOnShelvesApprove(page, reqBO, commodityTypeIds, skuList,supplierId);
					if (qryOnShelvesApproveRspVO != null && qryOnShelvesApproveRspVO.size() > 0) {
						for (QryOnShelvesApproveRspVO qryOnShelvesApproveRsp : qryOnShelvesApproveRspVO) {
							// Rows with no entry in skuAndTaskId keep whatever task id the mapper
							// returned.
							if (skuAndTaskId.containsKey(qryOnShelvesApproveRsp.getSkuId())) {
								qryOnShelvesApproveRsp.setTaskId(skuAndTaskId.get(qryOnShelvesApproveRsp.getSkuId()));
							}
						}
					}
					onShelvesApproveRspBO = resolveRsp(qryOnShelvesApproveRspVO);
				}
				resBO.setRecordsTotal(page.getTotalCount());
				resBO.setTotal(page.getTotalPages());
				resBO.setPageNo(reqBO.getPageNo());
				resBO.setRows(onShelvesApproveRspBO);
			} else {
				// With no to-do tasks the response carries only paging fields and no rows are set.
				resBO.setRecordsTotal(page.getTotalCount());
				resBO.setTotal(page.getTotalPages());
				resBO.setPageNo(reqBO.getPageNo());
				return resBO;
			}
			if (isDebugEnabled) {
				logger.debug("查询商品上架审批商品列表业务服务出参：" + reqBO.toString());
			}
		} catch (Exception e) {
			logger.error("查询商品上架审批商品列表业务服务失败" + e);
			String resultCode = "";
			// A BusinessException keeps its message and its code, falling back to the generic code
			// when the code is empty. Any other exception becomes the generic error, and its
			// detail survives only in the log line.
			if (e instanceof BusinessException) {
				if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
					resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
				} else {
					resultCode = ((BusinessException) e).getMsgCode();
				}
				throw new BusinessException(resultCode, e.getMessage());
			} else {
				throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "查询商品上架审批商品列表业务服务失败");
			}
		}

		return resBO;
	}

	// 调用工作流查询待办任务与流程实例id关联的map服务
	private QueryTodoTaskProcInstMapRspBO queryTodoTaskProcInst(
			QueryTodoTaskProcInstMapReqBO queryTodoTaskProcInstMapReqBO) {
		try {
			// Any exception from the workflow call, checked or not, is replaced by a
			// BusinessException, so callers never see the workflow's own error type.
			return this.qryTodoTaskProcInstMapBusiService
					.queryTodoTaskProcInstMapA(queryTodoTaskProcInstMapReqBO);
		} catch (Exception e) {
			logger.error("调用工作流查询待办任务与流程实例id关联的map服务失败" + e);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "调用工作流查询待办任务与流程实例id关联的map服务失败");
		}
	}

	// 填充出参
	private List<QryOnShelvesApproveRspBO> resolveRsp(List<QryOnShelvesApproveRspVO> qryOnShelvesApproveRspVOs)
			throws Exception {
		List<QryOnShelvesApproveRspBO> qryOnShelvesApproveRspBOList = new ArrayList<QryOnShelvesApproveRspBO>();
		// An empty input returns an empty list without querying the catalog names.
		if (!qryOnShelvesApproveRspVOs.isEmpty()) {

			List<Long> commodityTypeIds = new LinkedList<>();
			for (QryOnShelvesApproveRspVO onShelvesApproveRsp : qryOnShelvesApproveRspVOs) {
				commodityTypeIds.add(onShelvesApproveRsp.getCommodityTypeId());
			}
			// One batch query for the type ids of all rows; a type shared by several rows is
			// passed once per row.
			List<Map<String, Object>> catalogNameMapList = commodityGuideCatalogMapper.selectCatalogNameBatByTypeIdAndLocation(commodityTypeIds);

			for (QryOnShelvesApproveRspVO onShelvesApproveRsp : qryOnShelvesApproveRspVOs) {
				QryOnShelvesApproveRspBO rspBO = new QryOnShelvesApproveRspBO();

				// Copies the row's fields into rspBO and returns the same instance.
				rspBO = getOnShelvesApproveRspBO(rspBO, onShelvesApproveRsp);

				if (!catalogNameMapList.isEmpty()) {
					for (Map<String, Object> map : catalogNameMapList) {
						// equals is called on the map value, so that value must be non-null and a
						// Long equal to the row's type id to match. When several maps match, the
						// last one's names win.
						if (map.get("commodityTypeId").equals(onShelvesApproveRsp.getCommodityTypeId())) {
							rspBO.setFirstCatalogName((String) map.get("firstCatalogName"));
							rspBO.setSecondCatalogName((String) map.get("secondCatalogName"));
							rspBO.setThirdCatalogName((String) map.get("thirdCatalogName"));
						}
					}
				}
				qryOnShelvesApproveRspBOList.add(rspBO);
			}
			
		}

		return qryOnShelvesApproveRspBOList;
	}

	/**
	 * 获取查询上架商品列表出参信息
	 * 
	 * @param qryOnShelvesApproveRspBO
	 *            上架商品列表出参
	 * @param rspVO
	 *            查询上架商品列表vo
	 * @return 上架商品列表出参信息
	 * @throws Exception
	 */
	private QryOnShelvesApproveRspBO getOnShelvesApproveRspBO(QryOnShelvesApproveRspBO qryOnShelvesApproveRspBO,
			QryOnShelvesApproveRspVO rspVO) throws Exception {
		// 1.品牌名称
		qryOnShelvesApproveRspBO.setBrandName(rspVO.getBrandName());

		// 2.商品提交时间
		qryOnShelvesApproveRspBO.setCreateTime(rspVO.getCreateTime());

		// 3.商品图片
		qryOnShelvesApproveRspBO.setFigure(rspVO.getFigure());

		// 4.商品市场价格
		qryOnShelvesApproveRspBO.setMarketPrice(MoneyUtil.Long2BigDecimal(rspVO.getMarketPrice()));

		// 5.商品型号
		qryOnShelvesApproveRspBO.setModel(rspVO.getModel());

		// 6.商品简介
		qryOnShelvesApproveRspBO.setSkuDetail(rspVO.getSkuDetail());

		// 7.商品id
		qryOnShelvesApproveRspBO.setSkuId(rspVO.getSkuId());

		// 8.商品主图页路径
		qryOnShelvesApproveRspBO.setSkuMainPicUrl(rspVO.getSkuMainPicUrl());

		// 9.商品名称
		qryOnShelvesApproveRspBO.setSkuName(rspVO.getSkuName());

		// 10.商品规格
		qryOnShelvesApproveRspBO.setSpec(rspVO.getSpec());
		// 11.商品材质
		qryOnShelvesApproveRspBO.setTexture(rspVO.getTexture());

		// 12.渠道审批任务id
		qryOnShelvesApproveRspBO.setTaskId(rspVO.getTaskId());
		
		// 13.供应商id
		qryOnShelvesApproveRspBO.setSupplierId(rspVO.getSupplierId());
		//14. 协议Id
		qryOnShelvesApproveRspBO.setAgreementId(rspVO.getAgreementId());
		
		//15. 协议-skuId
		qryOnShelvesApproveRspBO.setAgreementSkuId(rspVO.getAgreementSkuId());
		
		//packParamLong长宽高重量包装清单
		String packParam = rspVO.getPackParam();
		// The pack parameter is a JSON object string; a null or empty string leaves all five pack
		// fields unset.
		if(packParam != null && !"".equals(packParam)) {
			JSONObject parseObject = JSONObject.parseObject(packParam);
			// Each value is cast to String. A missing key yields null, but a numeric JSON value
			// throws ClassCastException, which ends the whole query as the generic service error.
			qryOnShelvesApproveRspBO.setPackParamLong((String) parseObject.get("packParamLong"));
			qryOnShelvesApproveRspBO.setPackParamWide((String) parseObject.get("packParamWide"));
			qryOnShelvesApproveRspBO.setPackParamHigh((String) parseObject.get("packParamHigh"));
			qryOnShelvesApproveRspBO.setPackParamWeight((String) parseObject.get("packParamWeight"));
			qryOnShelvesApproveRspBO.setPackParamList((String) parseObject.get("packParamList"));
		}
		
		// Returns the same object it was given, now filled.
		return qryOnShelvesApproveRspBO;

	}
}
