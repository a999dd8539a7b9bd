/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.gd.commodity.busi.bo.agreement;

public class QryAgrsSupplementRspBO {
}
