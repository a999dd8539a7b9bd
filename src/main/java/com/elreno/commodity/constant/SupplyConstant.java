package com.elreno.commodity.constant;

/**
 * 供应商商品审批常量
 */
public class SupplyConstant {

    /** 审核类型：0-上架审核 */
    public static final Byte APPROVE_ON_SHELF_TYPE = 0;

    /** 审核状态：0-审批中 */
    public static final Byte APPROVE_STATUS_START = 0;

    /** 审核结果（申请环节）：0-提交申请 */
    public static final Byte APPROVE_SUB_TYPE = 0;
}
