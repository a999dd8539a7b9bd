package com.elreno.commodity.constant;

/**
 * 商品中心公共常量
 */
public class Constant {

    /** 是否已删除：0-未删除 */
    public static final Integer IS_DELETE = 0;

    /** 单品状态：0-草稿 */
    public static final Integer SKU_STATUS_DRAFT = 0;

    /** 单品状态：1-待上架（上架审批中） */
    public static final Integer SKU_STATUS_PUSHING = 1;

    /** 是否协议商品：0-否 */
    public static final Integer IS_NOT_SUPPLIER_AGREEMENT = 0;

    /** 币种：1-人民币 */
    public static final Integer CURRENCY_TYPE_RMB = 1;

    /** 品牌状态：1-启用 */
    public static final Integer BRAND_STATUS_OPEN = 1;
}
