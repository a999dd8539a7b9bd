/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.elreno.commodity.busi.bo.supply;

public class BusiQryOperateSkuApproveLogListReqBO {
}
