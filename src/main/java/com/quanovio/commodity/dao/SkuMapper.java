package com.quanovio.commodity.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.quanovio.commodity.busi.bo.QryArgSkuOffShelfReqBO;
import com.quanovio.commodity.busi.bo.QryChangeSkuInfoReqBO;
import com.quanovio.commodity.busi.bo.QryOffShelfSkuLogReqBO;
import com.quanovio.commodity.busi.bo.QryOffShelvesApproveReqBO;
import com.quanovio.commodity.busi.bo.QryOnShelvesApproveReqBO;
import com.quanovio.commodity.busi.bo.QryRecoveryOnShelveSkusByAgrIdReqBO;
import com.quanovio.commodity.busi.bo.QryRecoveryOnShelveSkusByAgrIdRspBO;
import com.quanovio.commodity.busi.bo.QryRegainOnShelvesSkuReqBO;
import com.quanovio.commodity.busi.bo.QrySkuDetailRspBO;
import com.quanovio.commodity.busi.bo.QryWaitAuditSkuReqBO;
import com.quanovio.commodity.busi.bo.QryWaitOnShelfAuditSkuReqBO;
import com.quanovio.commodity.busi.bo.QryWaitOnShelveSkusByMyAgrReqBO;
import com.quanovio.commodity.busi.bo.QryWaitOnShelveSkusByMyAgrRspBO;
import com.quanovio.commodity.busi.bo.agreement.QrySkusByAgrIdrReqBO;
import com.quanovio.commodity.busi.bo.supply.BusiQryOnAndOffShelfSkuReqBO;
import com.quanovio.commodity.busi.bo.supply.BusiQryOnAndOffShelfSkuRspBO;
import com.quanovio.commodity.busi.bo.supply.QryPubSkusByAgrIdReqBO;
import com.quanovio.commodity.busi.bo.supply.QryPubedSkusByAgrIdReqBO;
import com.quanovio.commodity.busi.bo.supply.QryRegainOnShelvesSkuLogReqBO;
import com.quanovio.commodity.busi.bo.supply.QryRegainOnShelvesSkuLogRspBO;
import com.quanovio.commodity.busi.intfce.vo.CreateApproveLogConsumerVO;
import com.quanovio.commodity.busi.vo.OnShelfOrRejectSkuReqVO;
import com.quanovio.commodity.busi.vo.QryArgSkuBySkuIdVO;
import com.quanovio.commodity.busi.vo.QryArgSkuOffShelfVo;
import com.quanovio.commodity.busi.vo.QryChangeSkuInfoRspVO;
import com.quanovio.commodity.busi.vo.QryCommodityTypeIdVO;
import com.quanovio.commodity.busi.vo.QryOffShelvesApproveRspVO;
import com.quanovio.commodity.busi.vo.QryOnShelvesApproveRspVO;
import com.quanovio.commodity.busi.vo.QryRegainOnShelvesSkuRspVO;
import com.quanovio.commodity.busi.vo.QrySkuAgrRspVO;
import com.quanovio.commodity.busi.vo.QrySkuInfoRspVO;
import com.quanovio.commodity.busi.vo.QryWaitOnShelfAuditSkuRspVO;
import com.quanovio.commodity.busi.vo.SkuHandOffShelfVO;
import com.quanovio.commodity.busi.vo.SkuPriceVO;
import com.quanovio.commodity.busi.vo.agreement.QrySkusByAgrIdRspVO;
import com.quanovio.commodity.busi.vo.supply.QryOffShelfSkuLogRspVO;
import com.quanovio.commodity.busi.vo.supply.QryPubSkusByAgrIdReqVO;
import com.quanovio.commodity.busi.vo.supply.QryPubedSkuDetailByIdRspVO;
import com.quanovio.commodity.busi.vo.supply.QryPubedSkusByAgrIdRspVO;
import com.quanovio.commodity.busi.vo.supply.SkuInfoChangeVO;
import com.quanovio.commodity.dao.po.QryWaitAuditSkuPO;
import com.quanovio.commodity.dao.po.Sku;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * Description: excel导入的skuDao<br>
 */
public interface SkuMapper {
    /**
     * Returns the number of rows deleted. Zero means no row had this id, and MyBatis raises no
     * exception for it.
     */
    int deleteByPrimaryKey(Long id);

    int insert(Sku record);

    int insertSelective(Sku record);

    /**
     * Returns null when no row matches. If the statement ever yields more than one row, MyBatis
     * throws instead of picking one.
     */
    Sku selectByPrimaryKey(Long id);

    Sku selectBySkuIdAndSupplier(Long skuId, Long supplierId);

    /**
     * @Description: 根据ID查供应商名称
     * @param supplierId
     * @return: java.lang.String
     */
    String getSupplierNameById(Long supplierId);

    /**
     * @Description: 上下架审批 查询详情， 根据sal_sku_s_ext_sku_id,sku_s_sup_id
     * @param extSkuId
     * @param supplierId
     * @return: com.quanovio.commodity.dao.po.Sku
     */
    Sku selectByExtSkuIdAndSupplierId(String extSkuId, Long supplierId);

    int updateByPrimaryKeySelective(@Param("record")Sku record, @Param("supplierId")Long supplierId);

    /**
     * @Description: 根据扩展sku修改
     * @param record
     * @param supplierId
     * @return: int
     */
    int updateByEXTSkuIdSelective(@Param("record")Sku record, @Param("supplierId")Long supplierId);

    /**
     * A single unannotated Sku, so the statement reads its properties by bare name, with no
     * "record." prefix.
     */
    int updateByPrimaryKeyWithBLOBs(Sku record);

    /**
     * Takes the Sku alone, so unlike updateByPrimaryKeySelective no supplierId is bound for this
     * update.
     */
    int updateByPrimaryKey(Sku record);

    /**
     * Same binding names and types as qryBySupplierIdAndExtSkuId, but a separate statement. A
     * filter change in one does not reach the other.
     */
    Sku selectBySupplierIdAndExtSkuId(@Param("supplierId") Long supplierId, @Param("extSkuId") String extSkuId);
    /**
    * @Description: 根据供应商id、扩展skuid查询已上架和已下架的商品
    * @param supplierId
    * @param extSkuId
    * @return: com.quanovio.commodity.dao.po.Sku
    */
    Sku qryBySupplierIdAndExtSkuId(@Param("supplierId") Long supplierId, @Param("extSkuId") String extSkuId);

    /**
     * Takes no state argument, so any state condition is fixed inside the statement. It returns
     * one Sku, so more than one matching row makes MyBatis throw.
     */
    Sku selectBySupplierIdAndExtSkuIdAndState(@Param("supplierId") Long supplierId, @Param("extSkuId") String extSkuId);

    /**
     * Returns a boxed Long. Assigning a null result to a long unboxes it and throws
     * NullPointerException.
     */
    Long generateSkuSeq();

    /**
    * @Description: 根据ID获取sku详细
    */
    Sku selDetByIdASupIdALoc(@Param("skuId")Long skuId, @Param("supplierId")Long supplierId, @Param("skuLocation")Integer skuLocation);

    /**
    * @Description: 删除商品
    * @param sku
    * @return: int
    */
    int updateByPrimaryKeyForDel(Sku sku);

    /**
    * @Description: 根据skuId和supId查询sku
    * @param map
    * @return: java.util.List<com.quanovio.commodity.dao.po.Sku>
    */
    List<Sku> qrySkuBySkuIdsAndSupplierId(Map<String, Object> map);

    /**
    * @Description: 通过ids和供应商Id校验的集合
    * @param map
    * @return: java.util.List<java.lang.String>
    */
    List<String> qrySkuByIdsAndSupplierId(Map<String, Object> map);

    /**
     * Map keys are the names the statement references. A key left out reads as null there rather
     * than failing. Returns an empty list, not null, when nothing matches.
     */
    List<Sku> selectSkuBySkuIdsAndSupplierId(Map<String, Object> paramsMap);

    /**
     * A single simple argument is bound whatever name the statement's placeholder uses, so that
     * name need not be supplierId.
     */
    List<String> qrySkuIdsBySupplierId(Long supplierId);

    /**
    * @Description: 通过 skuIds和supplierId 查询sku
    * @param supplierId
    * @param skuIds
    * @return: java.util.List<com.quanovio.commodity.dao.po.Sku>
    */
    List<Sku> selectBySupIdAndSkuId(@Param("supplierId") Long supplierId,@Param("skuIds") List<Long> skuIds);

    /**
     * @Description: 查询待上架审批商品列表
     * @param waitOnShelfSku
     * @param commodityTypeIds
     * @return: java.util.List<com.quanovio.commodity.busi.vo.QryWaitOnShelfAuditSkuRspVO>
     */
    List<QryWaitOnShelfAuditSkuRspVO> qryWaitOnShelfSku(Page<QryWaitOnShelfAuditSkuRspVO> page, @Param("waitOnShelfSku") QryWaitOnShelfAuditSkuReqBO waitOnShelfSku,
                                                        @Param("commodityTypeIds") List<Long> commodityTypeIds);

    /**
    * @Description: 批量上架审批
    * @param state 1审核通过2审核未通过
    * @param skuState sku上架为20
    * @param userId 用户
    * @param skuIdParam skuIdMap
    * @return: int
    */
    int updateSkuStateBatchBySkuId(@Param("skuState") Integer state, @Param("flag") Integer skuState,
        @Param("userId") Long userId, @Param("param")OnShelfOrRejectSkuReqVO skuIdParam);

    /**
     * Same signature and binding names as selectBySupIdAndSkuId, but a separate statement. Editing
     * one leaves the other unchanged.
     */
    List<Sku> selectBySupplierAndSkuId(@Param("supplierId") Long supplierId,@Param("skuIds") List<Long> skuIds);

    /**
     * Rows are mapped to CreateApproveLogConsumerVO, so unless a result map says otherwise, column
     * aliases must match that class's properties.
     */
    List<CreateApproveLogConsumerVO> selectCatalogBySkuIds(@Param("supplierId") Long supplierId,@Param("skuIds") List<Long> skuIds);

    /**
     * Here "skuState" binds the skuState argument itself. In updateSkuStateBatchBySkuId the same
     * name carries the state argument, and skuState is bound as "flag".
     */
    List<Sku> selectByIdAndState(@Param("supplierId") Long supplierId,@Param("skuState") Integer skuState,@Param("skuIds") List<Long> skuIds);

    /**
     * @Description: 停商品销售之后更改商品状态
     * @param skuState 当前停商品销售状态
     * @param userId 用户id
     * @return: int
     */
    int updateSkuStateOffShelfBySkuId(@Param("skuState") Integer skuState, @Param("userId") Long userId,@Param("param")SkuHandOffShelfVO skuParam);

    /**
    * @Description: 根据skuId获取供应商id,提供方法给大宗销售化使用
    * @param supplierId
    * @param extSkuIds
    * @return: java.util.List<com.quanovio.commodity.busi.vo.SkuPriceVO>
    */
    List<SkuPriceVO> selectSkuBySupExtSkuIds(@Param("supplierId") Long supplierId, @Param("extSkuIds") List<String> extSkuIds);

    /**
     * @Description: 上架审批驳回sku状态是20批量到已更改状态为3
     * @param sku
     * @return: int
     */
    int updateSkuStateByExtSkuId(Sku sku);

    /**
     * @Description: 根据品牌id查询sku
     * @param brandId
     * @return: java.util.List<java.lang.Long>
     */
    List<Long> selectByBrandId(Long brandId);
    /**
    * @Description: 根据规格id查询sku数据
    * @param typeId
    * @return: java.util.List<java.lang.Long>
    */
    List<Long> selectByTypeId(Long typeId);

    /**
    * @Description: 根据规格名称查询sku数据
    * @param commoditySpecId
    * @return: java.util.List<java.lang.Long>
    */
    List<Long> selectByCommoditySpecId(Long commoditySpecId);


    /**
    * @Description: 根据3级类目id查询sku数据
    * @param l3CatalogId
    * @return: java.util.List<java.lang.Long>
    */
    List<Long> selectByl3Catalog(Long l3CatalogId);

    /**
     * @Description: 根据2级类目id查询sku数据
     * @param l2CatalogId
     * @return: java.util.List<java.lang.Long>
     */
    List<Long> selectByl2Catalog(Long l2CatalogId);

    /**
    * @Description: 根据1级类目id查询sku数据
    * @param l1CatalogId
    * @return: java.util.List<java.lang.Long>
    */
    List<Long> selectByl1Catalog(Long l1CatalogId);

    /**
    * @Description: 查询商品详情
    * @param supplierId
    * @param skuId
    * @return: com.quanovio.commodity.busi.vo.QrySkuInfoRspVO
    */
    QrySkuInfoRspVO selectSkuInfo(Long skuId, Long supplierId);

    /**
    * @Description: 查询协议下所有商品信息接口
    * @param id
    * @return: java.util.List<com.quanovio.commodity.busi.vo.QrySkuAgrRspVO>
    */
    List<QrySkuAgrRspVO> selectSkuInfoBySupAgrSkuIds(HashMap id);

    /**
    * @Description: 供应商协议列表查询商品详情接口
    * @param id
    * @return: com.quanovio.commodity.busi.bo.QrySkuDetailRspBO
    */
    QrySkuDetailRspBO selectSkuInfoById(HashMap id);

    /**
    * @Description: 批量删除查询是否存在
    * @param skuIds
    * @return: java.util.List<java.lang.Long>
    */
    List<Long> skuIsExist(@Param("supplierId") Long supplierId, @Param("skuids") List<Long> skuIds);

    /**
    * @Description: 根据查询商品分类
    * @param skuIds
    * @return: java.util.List<com.quanovio.commodity.busi.vo.QryCommodityTypeIdVO>
    */
    List<QryCommodityTypeIdVO> qryCommodityType(@Param("supplierId") Long supplierId,@Param("skuids") List<Long> skuIds);

    /**
    * @Description: 根据id和供应商id查询 skuId和名称
    * @param id
    * @param supplierId
    * @return: java.util.Map
    */
    Map<String,Object> selectById(Long id, Long supplierId);
    /**
     * @Description: 根据id和供应商id查询该sku信息在协议中的表现
     * @param agreementId
     * @param supplierId
     * @param skuId
     * @return: java.util.List<com.quanovio.commodity.busi.vo.QryArgSkuBySkuIdVO>
     */
    List<QryArgSkuBySkuIdVO> qryArgSkuBySkuId(@Param("agreementId")Long agreementId,@Param("supplierId")Long supplierId,@Param("skuId") Long skuId);


    /**
     * The page is bound by name as "page", while paged methods that leave it unannotated reach it
     * only by position. Its generic names the request BO, and erasure means it does not constrain
     * the returned rows.
     */
    List<QrySkusByAgrIdRspVO> qrySkuSByAgrSkuIdsAndNameStatus(@Param("page") Page<QrySkusByAgrIdrReqBO> page, @Param("ids")List<Long> ids, @Param("record") QrySkusByAgrIdrReqBO agr);

    /**
     * @Description: sku已停销列表查询
     * @param page
     * @param param
     * @param commodityTypeIds 分类id
     * @return: java.util.List<com.quanovio.commodity.busi.vo.QryArgSkuOffShelfVo>
     */
    List<QryArgSkuOffShelfVo> qryArgSkuOffShelf(Page<QryArgSkuOffShelfVo> page, @Param("param") QryArgSkuOffShelfReqBO param,
                                                @Param("commodityTypeIds") List<Long> commodityTypeIds);

    /**
     * Same binding names and argument types as QryWaitOnShelveSkusByMyAgr, but a distinct
     * statement. Changes to one do not carry over to the other.
     */
    List<QryWaitOnShelveSkusByMyAgrRspBO> qrySkuByAgrId(@Param("page") Page<QryWaitOnShelveSkusByMyAgrReqBO> page, @Param("record") QryWaitOnShelveSkusByMyAgrReqBO agr,
                                                        @Param("commodityTypeIds") List<Long> commodityTypeIds);


    /**
     * skuLocation is a primitive int, so callers cannot pass null here, unlike the Integer
     * location of selDetByIdASupIdALoc. One Sku is returned, so several rows matching the status
     * list make MyBatis throw.
     */
    Sku selectByIdsAndStatus(@Param("skuId") Long skuId, @Param("supplierId") Long supplierId, @Param("skuLocation") int skuLocation,
                             @Param("skuStatusList")List<Integer> skuStatusList);

    /**
     * @Description: 回收范围内上架sku查询
     * @param page
     * @param record
     * @param commodityTypeIds 检索的分类id集合
     * @return: java.util.List<com.quanovio.commodity.busi.bo.QryRecoveryOnShelveSkusByAgrIdRspBO>
     */
    List<QryRecoveryOnShelveSkusByAgrIdRspBO> qryRecoOnShelveSkuByAgrId(@Param("page")Page<QryRecoveryOnShelveSkusByAgrIdReqBO> page, @Param("record")QryRecoveryOnShelveSkusByAgrIdReqBO record, @Param("commodityTypeIds")List<Long> commodityTypeIds);

    /**
     * @Description: 回收范围内上架商品查询
     * @param qryOnShelvesApprove
     * @param commodityTypeId
     * @param skusByName
     * @return: java.util.List<com.quanovio.commodity.busi.vo.QryOnShelvesApproveRspVO>
     */
    List<QryOnShelvesApproveRspVO> qryOnShelvesApprove(Page<QryOnShelvesApproveRspVO> page, @Param("qryOnShelvesApprove") QryOnShelvesApproveReqBO qryOnShelvesApprove,
                                                       @Param("commodityTypeIds")List<Long> commodityTypeId, @Param("skus") List<Sku> skusByName, @Param("supplierId") Long supplierId);

    /**
     * @Description: 供应商范围内上架商品查询
     * @param qryRegainOnShelvesSku
     * @param commodityTypeId
     * @param skusByName
     * @return: java.util.List<com.quanovio.commodity.busi.vo.QryRegainOnShelvesSkuRspVO>
     */
    List<QryRegainOnShelvesSkuRspVO> qryRegainOnShelvesSku(Page<QryRegainOnShelvesSkuRspVO> page,@Param("qryRegainOnShelvesSku") QryRegainOnShelvesSkuReqBO qryRegainOnShelvesSku,
                                                           @Param("commodityTypeIds")List<Long> commodityTypeId,  @Param("skus") List<Sku> skusByName);


    List<QryOffShelvesApproveRspVO> qryOffShelvesApprove(Page<QryOffShelvesApproveRspVO> page, @Param("qryOffShelvesApprove") QryOffShelvesApproveReqBO qryOffShelvesApprove,
                                                         @Param("commodityTypeIds")List<Long> commodityTypeId, @Param("skus") List<Sku> skusByName);


    /**
     * skus holds whole Sku objects, so the statement must read a property of each item, not the
     * item itself. page is unannotated and bound only by position.
     */
    List<QryChangeSkuInfoRspVO> qryChangeSkuInfo(Page<QryChangeSkuInfoRspVO> page, @Param("qryChangeSkuInfo") QryChangeSkuInfoReqBO qryChangeSkuInfo,
                                                 @Param("commodityTypeIds")List<Long> commodityTypeId, @Param("skus") List<Sku> skusByName);
    /**
     * @Description: 上架批量修改sku上下架状态
     * @param skuIdList
     * @param supplierId
     * @param userId
     * @return: int
     */
    int updateSkuStateBatchByIds(@Param("skuIdList") List<Long> skuIdList, @Param("supplierId")Long supplierId,
                                 @Param("userId")Long userId, @Param("skuStaus") int skuStaus);

    /**
     * @Description: 根据协议id查询待上架的sku列表
     * @param page
     * @param agr
     * @param commodityTypeIds 待检索的分类,协议下所有sku检索用
     * @return: java.util.List<com.quanovio.commodity.busi.bo.QryWaitOnShelveSkusByMyAgrRspBO>
     */
    List<QryWaitOnShelveSkusByMyAgrRspBO> QryWaitOnShelveSkusByMyAgr(@Param("page") Page<QryWaitOnShelveSkusByMyAgrReqBO> page,
                                                                     @Param("record") QryWaitOnShelveSkusByMyAgrReqBO agr,@Param("commodityTypeIds") List<Long> commodityTypeIds);



    /**
     * @Description: 根据skuId,查看该协议下,是否存在sku
     * @param agrId
     * @param supplierId
     * @param skuStatus
     * @return: java.lang.Integer
     */
    Integer qrySkuCntBySkuIdAndAgrId(@Param("agreementId")Long agrId, @Param("supplierId")Long supplierId, @Param("skuStatus")Byte skuStatus);

    /**
    * @Description: 查看已上架商品
     * agrStatus 0 审核中 2审核通过 3审核驳回
    * @param page
    * @param record
    * @param commodityTypeIds
    * @param agrStatus 协议状态 0 审核中 2审核通过 3审核驳回
    * @return: java.util.List<com.quanovio.commodity.busi.vo.supply.QryPubSkusByAgrIdReqVO>
    */
    List<QryPubSkusByAgrIdReqVO> qryPubSkusByAgrId(Page<QryPubSkusByAgrIdReqBO> page, @Param("record") QryPubSkusByAgrIdReqBO record,
                                                   @Param("commodityTypeIds")List<Long> commodityTypeIds, @Param("agrStatus") Byte agrStatus);

    /**
     * An unannotated pair bound by position. The result is one object, so more than one returned
     * row makes MyBatis throw unless a result map nests them.
     */
    QryPubedSkuDetailByIdRspVO qrySkuInfoAndPriceById(Long skuId, Long supplierId);

    /**
     * @Description: 生成物理删除sku_seq
     * @param
     * @return: java.lang.Long
     */
    Long generatePASkuSeq();

    /**
     * Same signature as selectBySkuIdAndSupplier. Both Long arguments are bound by position, so
     * their order must match the statement.
     */
    Sku selectBySkuIdAndSupplierId(Long skuId, Long supplierId);

    /**
    * @Description: 查询待上架、已上架、已驳回、已下架的商品
    * @param page
    * @param record
    * @param commodityTypeIds
    * @return: java.util.List<com.quanovio.commodity.busi.vo.supply.QryOffShelfSkuLogRspVO>
    */
    List<QryOffShelfSkuLogRspVO> qrySkuByConditions(Page<QryOffShelfSkuLogReqBO> page, @Param("record") QryOffShelfSkuLogReqBO record,
                                                    @Param("commodityTypeIds") List<Long> commodityTypeIds);

    /**
     * page, record and ids are all named here, so the statement can refer to page fields directly
     * as "page".
     */
    List<BusiQryOnAndOffShelfSkuRspBO> selectOnAndOffShelfSku(@Param("page")Page<BusiQryOnAndOffShelfSkuReqBO> page, @Param("record")BusiQryOnAndOffShelfSkuReqBO record,
                                                              @Param("ids")List<Long> ids);

    /*
    *
    * @param page 查询回收范围内的列表
    * @param record
    * @param commodityTypeId
    * @param agrStatus 0 审核中 2审核通过 3审核驳回
    * @return: java.util.List<com.quanovio.commodity.busi.vo.supply.QryPubedSkusByAgrIdRspVO>
    */
    List<QryPubedSkusByAgrIdRspVO> qryPubedSkusByAgrId(Page<QryPubedSkusByAgrIdReqBO> page,@Param("record") QryPubedSkusByAgrIdReqBO record,
                                                       @Param("commodityTypeIds") List<Long> commodityTypeId, @Param("agrStatus") Byte agrStatus);

    /**
    * @Description: 查询供应商已上架和已下架的商品
    * @param page
    * @param record
    * @param ids
    * @return: java.util.List<com.quanovio.commodity.busi.bo.supply.QryRegainOnShelvesSkuLogRspBO>
    */
    List<QryRegainOnShelvesSkuLogRspBO> selectRegainOnShelvesSku(Page<QryRegainOnShelvesSkuLogReqBO> page, @Param("record")QryRegainOnShelvesSkuLogReqBO record,
                                                                 @Param("ids")List<Long> ids);

    /**
     * A positional pair, skuId then supplierId. Returns one SkuInfoChangeVO, or null when no row
     * matches.
     */
    SkuInfoChangeVO qrySkuById(Long skuId, Long supplierId);


    /**
     * @Description: 查询分组商品
     * @param page
     * @param sku
     * @return: java.util.List<com.quanovio.commodity.dao.po.QryWaitAuditSkuPO>
     */
    List<QryWaitAuditSkuPO> qryGroupWaitAuditSku(Page<QryWaitAuditSkuReqBO> page, @Param("sku")QryWaitAuditSkuReqBO sku,
                                                 @Param("commodityTypeIds") List<Long> commodityTypeIds);
    /**
    * @Description: 批量通过
    * @param page
    * @param sku
    * @param commodityTypeIds
    * @return: java.util.List<com.quanovio.commodity.busi.vo.QryWaitOnShelfAuditSkuRspVO>
    */
    List<QryWaitOnShelfAuditSkuRspVO> qryWaitOnShelfSkuBySkuId(Page<QryWaitOnShelfAuditSkuRspVO> page, @Param("waitOnShelfSku") QryWaitOnShelfAuditSkuReqBO sku,
                                                               @Param("commodityTypeIds") List<Long> commodityTypeIds,@Param("skuIds") List<Long> skuIds);



    /**
    * @Description: excel上传
    * @param skus
    * @return: void
    */
    void insertBatchSelective(@Param("skuList") List<Sku> skus);


}
