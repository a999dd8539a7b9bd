/*
 * Declares the MyBatis mapper for material records, whose SQL statements bind to these methods by
 * name; lookups go by numeric id, by a numeric or text material code, or by a list of codes.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.EMdmMaterial;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface EMdmMaterialMapper {
    int deleteByPrimaryKey(Long id);

    int insert(EMdmMaterial record);

    int insertSelective(EMdmMaterial record);

    EMdmMaterial selectByMaterialCode(Long materialCode);

    EMdmMaterial selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(EMdmMaterial record);

    int updateByPrimaryKey(EMdmMaterial record);

    List<Map<String,Object>> qryPropNameAndValue(Long skuId,Long propertyDefineId,Long propertyValueId);
    
    EMdmMaterial selectByCode(@Param("materialCode") String materialCode);
    
    List<EMdmMaterial> selectByCodeList(@Param("materialCodes") List<String> materialCodes);
}
