/*
 * Adds no members; every field and accessor comes from Brand unchanged.
 */
package com.elreno.commodity.intfce.bo;

import com.elreno.commodity.po.Brand;

public class BrandConsumerBO extends Brand {
}
