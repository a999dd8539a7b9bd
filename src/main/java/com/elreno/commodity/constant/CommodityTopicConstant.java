package com.elreno.commodity.constant;

/**
 * 商品中心消息标签
 */
public class CommodityTopicConstant {

    /** 品牌新增 */
    public static final String BRAND_INSERT_TAG = "BRAND_INSERT_TAG";

    /** 属性值列表新增 */
    public static final String PROPVALUELIST_INSERT_TAG = "PROPVALUELIST_INSERT_TAG";

    /** 单品同步异常日志新增 */
    public static final String SKU_SYNC_INSERT_TAG = "SKU_SYNC_INSERT_TAG";
}
