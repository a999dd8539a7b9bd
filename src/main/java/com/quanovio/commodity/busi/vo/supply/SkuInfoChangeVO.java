/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.quanovio.commodity.busi.vo.supply;

public class SkuInfoChangeVO {
}
