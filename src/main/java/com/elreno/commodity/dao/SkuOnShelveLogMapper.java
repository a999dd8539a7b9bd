/*
 * Declares the MyBatis mapper for shelving log rows tied to SKUs, suppliers, agreements and
 * process instances. Besides insert, update and delete by primary key, it reads logs by process
 * instance id, lists approval logs with a Page argument, and updates approval status by process
 * instance id. Each @Param name is the key the bound SQL uses for that argument, so renaming one
 * needs the same change in its statement.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.busi.bo.supply.BusiQryOperateSkuApproveLogListReqBO;
import com.elreno.commodity.busi.bo.supply.BusiQryOperateSkuApproveLogListRspBO;
import com.elreno.commodity.busi.bo.supply.BusiQrySkuApproveLogListReqBO;
import com.elreno.commodity.busi.bo.supply.BusiQrySkuApproveLogListRspBO;
import com.elreno.commodity.po.SkuOnShelveLog;
import com.elreno.feature.orm.mybatis.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface SkuOnShelveLogMapper {
    int deleteByPrimaryKey(Long id);

    int insert(SkuOnShelveLog record);

    int insertSelective(SkuOnShelveLog record);

    SkuOnShelveLog selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SkuOnShelveLog record);

    int updateByPrimaryKey(SkuOnShelveLog record);
    
    SkuOnShelveLog selectByProcInstId(@Param("procInstId") String procInstId, @Param("supplierId") Long supplierId, @Param("agreementId") Long agreementId);
    
    SkuOnShelveLog queryByProcInstId(@Param("procInstId") String procInstId, @Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId);

    List<SkuOnShelveLog> selectBySkuOnShelveLog(@Param("skuOnShelveLog") SkuOnShelveLog skuOnShelveLog);
    
    Integer batchSkuOnShelveLog(List<SkuOnShelveLog> skuOnShelveLogs);
    
    String selectBySkuIdAndSupplierId(Long skuId,Long supplierId);
    
    String selectBySkuIdAndSupplierIdNew(Long skuId,Long supplierId);
    
    
    List<BusiQrySkuApproveLogListRspBO> selectBySkuApproveLog(@Param("page") Page<Map<String, Object>> page, @Param("reqBO") BusiQrySkuApproveLogListReqBO reqBO,@Param("supplierId") Long supplierId);
    
    String selectProIdBySkuId(@Param("skuId") Long skuId,@Param("supplierId") Long supplierId);
    
    /**
     * The key is spelled procInstlId here and in updateSkusApproveStsByProcInstId, and the
     * statements must use that exact spelling to receive the value.
     */
    List<Map<String, Long>> selectSkusByProcInstId(@Param("approveType") Integer approveType, @Param("procInstlId") String procInstlId, @Param("supplierId") Long supplierId);
    
    int updateSkusApproveStsByProcInstId(@Param("approveResult") Integer approveResult, @Param("updateLoginId") Long updateLoginId, @Param("updateLoginName") String updateLoginName, @Param("procInstlId") String procInstlId, @Param("supplierId") Long supplierId);
    
    int checkSkuApproveOnWay(@Param("skuId") Long skuId, @Param("supplierId") Long supplierId);
    
    List<BusiQryOperateSkuApproveLogListRspBO> selectByOperateSkuApproveLog(@Param("page") Page<BusiQryOperateSkuApproveLogListReqBO> page, @Param("reqBO") BusiQryOperateSkuApproveLogListReqBO reqBO);
    
    List<SkuOnShelveLog> selectByProcInstIds(@Param("procInstIds")List<String> procInstIds, @Param("supplierId") Long supplierId, @Param("agreementId") Long agreementId);
}
