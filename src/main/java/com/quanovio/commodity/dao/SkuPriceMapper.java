package com.quanovio.commodity.dao;

import com.quanovio.commodity.busi.vo.supply.QrySkuShelfRecordVO;
import com.quanovio.commodity.dao.po.SkuPrice;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface SkuPriceMapper {
    /**
     * delete by primary key
     *
     * @param id primaryKey
     * @return deleteCount
     */
    int deleteByPrimaryKey(Long id);

    /**
     * insert record to table
     *
     * @param record the record
     * @return insert count
     */
    int insert(SkuPrice record);

    /**
     * insert record to table
     *
     * @param record the record
     * @return insert count
     */
    int insertSelective(SkuPrice record);

    /**
     * select by primary key
     *
     * @param id primary key
     * @return object by primary key
     */
    SkuPrice selectByPrimaryKey(Long id);

    /**
     * @Description: 批量插入商品价格集合
     * @param skusPriceList
     * @return: void
     */
    void insertSkuPriceBatch(List<SkuPrice> skusPriceList);

    /**
    * @Description: 根据skuId 查询价格
    * @param skuId
    * @param supplierId
    * @return: java.util.List<com.quanovio.commodity.dao.po.SkuPrice>
    */
    List<SkuPrice> selectBySkuId(Long skuId, Long supplierId);

    /**
     * An unannotated Long pair bound by position. Swapping skuId and supplierId compiles and
     * quietly queries the wrong rows.
     */
    List<Long> selectBySkuIdAndsupplierId(Long skuId, Long supplierId);
    /**
    * @Description: 根据skuId 查询SkuPrice
    * @param
    * @return: java.util.List<com.quanovio.commodity.dao.po.SkuPrice>
    */
    List<SkuPrice> selectBySku(Long id);

    /**
     * update record selective
     *
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKeySelective(SkuPrice record);

    int updateBySkuIdKey(SkuPrice record);

    /**
     * update record
     *
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKey(SkuPrice record);


    int updateByPrimaryKeyFor(SkuPrice skuPrice);

    List<SkuPrice> qryPriceBySkuIdsAndSupplierId(Map<String, Object> paramsMap);

    /**
     * A map-driven lookup returning one SkuPrice. A missing key reads as null, and more than one
     * matching row makes MyBatis throw.
     */
    SkuPrice selectPriceBySkuIdAndSupplierId(Map<String, Object> paramsMap);

    /**
     * The lone List argument is exposed as "list". The same applies to insertSkuPriceBatch and
     * updateMarketPriceBatch.
     */
    int batchUpdate(List<SkuPrice> skusPriceList);

    List<SkuPrice> selectBySkuIdsAndSupplierId(@Param("skuIds") List<Long> skuIds, @Param("supplierId") Long supplierId);

    /**
    * @Description: 根据协议商品id查询价格id
    * @param agreementId
    * @param skuId
    * @return: java.util.List<java.lang.Long>
    */
    List<Long> selectByAgreementSkuId(Long agreementId, Long skuId);

   int updatePriceByAgrSkuId(SkuPrice skuPrice);
    /**
    * @Description: 根据协议id查询skuId
    * @param agrId
    * @return: java.util.List<java.lang.Long>
    */
    List<Long> selectByAgreementId(@Param("agreementId") Long agrId,@Param("supplierId") Long supplierId);

    List<Long> selectByAgrIds(@Param("agrIds") List<Long> agrIds,@Param("supplierId") Long supplierId);

    /**
    * @Description: 根据agrId skuStatus 统计sku数量
     * @param supplierId
    * @return: java.util.Map<java.lang.String,java.lang.Long>
    */
    Map<String,Long> qrySkuNumsByAgrId(Long agreementId, Long supplierId);

    /**
     * The list is bound as "ids" but holds QrySkuShelfRecordVO objects, so the statement must read
     * a property of each item, not the item itself.
     */
    List<SkuPrice> qryMarketPrive(@Param("ids") List<QrySkuShelfRecordVO> skuInfo);

    int updateMarketPriceBatch(List<SkuPrice> insetSkuPrices);
}
