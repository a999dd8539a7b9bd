/*
 * Supplies property value list ids and finds one record that matches a sample record.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.PropValueList;

public interface PropValueListMapper {

    Long generatePropValueListSeq();

    PropValueList selectByValue(PropValueList record);
}
