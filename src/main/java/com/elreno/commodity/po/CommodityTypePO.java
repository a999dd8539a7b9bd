/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.elreno.commodity.po;

public class CommodityTypePO {
}
