/*
 * Declares the MyBatis data access operations for agreement detail change rows: insert, select,
 * update and delete by primary key, plus queries, bulk inserts and deletes filtered by change id,
 * agreement id, supplier id or change code. Methods returning int give the affected-row count
 * MyBatis reports. The names in @Param are the names the mapped statements use, and several
 * queries also take a Page argument next to their filters.
 */
package com.gd.commodity.dao;

import com.elreno.commodity.po.CommodityTypePO;
import com.elreno.feature.orm.mybatis.Page;
import com.gd.commodity.busi.bo.agreement.QryAgrsSupplementRspBO;
import com.gd.commodity.po.AgreementDetailChange;
import com.gd.commodity.po.QryAgrAddChangePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AgreementDetailChangeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AgreementDetailChange record);

    int insertSelective(AgreementDetailChange record);

    AgreementDetailChange selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AgreementDetailChange record);

    int updateByPrimaryKey(AgreementDetailChange record);

    /**
     * Returns only a list of Long values, not whole change rows.
     */
    List<Long> selectByAgrIdAndSup(@Param("agreementId")Long agreementId, @Param("supplierId")Long supplierId);

    Long generateAgreementDetailChangeSeq();

    List<AgreementDetailChange> selectAgreementDetailChangesByChgId(@Param("changeId")Long changeId,@Param("supplierId")Long supplierId);

    int updateTJChangeById(AgreementDetailChange agreementDetailChange);

    List<QryAgrAddChangePO> selectByChangeId(Long changeId , Page<CommodityTypePO> page);

    List<AgreementDetailChange> selectByAgrId(@Param("changeId") Long changeId, @Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId,Page<CommodityTypePO> page);

    List<QryAgrsSupplementRspBO> qryByAgrId(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId, Page<CommodityTypePO> page);

    List<AgreementDetailChange> selectByAgrIdAndSupplierId(@Param("agreementId") Long agreementId, @Param("supplierId")Long supplierId,Page<CommodityTypePO> page);

    /**
     * The list is passed to the statement under the name agreementDetailChangeList, so the
     * statement must refer to it by that name.
     */
    int insertByList(@Param("agreementDetailChangeList") List<AgreementDetailChange> agreementDetailChangeList);

    int deleteById(@Param("changeId") Long changeId, @Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId);

    /**
     * Here the list is bound under the plain name list, and the returned count covers every row
     * the single statement deletes.
     */
    int deleteByList(@Param("list") List<AgreementDetailChange> list);

    int deleteByIds(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId);

    int deleteByIdsAndChangeCode(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId,@Param("changeCode") String changeCode);

    int updateByIds(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId,@Param("changeCode") String changeCode,@Param("changeId") Long changeId);

    /**
     * The return type is a boxed Integer, so a query that finds no row yields null rather than
     * zero.
     */
    Integer selectByCode(@Param("materialId")String materialId);

    Integer selectCntByIds(@Param("agreementId") Long agreementId,@Param("supplierId") Long supplierId);


}
