/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.quanovio.commodity.busi.bo.agreement;

public class QrySkusByAgrIdrReqBO {
}
