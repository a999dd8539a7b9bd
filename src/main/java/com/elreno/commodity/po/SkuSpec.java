/*
 * Mutable holder for one specification value attached to a SKU: the property's internal and
 * display names, its value text and value-list id, the SKU, commodity, supplier, property-group
 * and spec ids, and creation audit fields. All fields are nullable wrappers, null until set, with
 * direct accessors and no checks.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class SkuSpec {

    private Long commodityId;
    private Long commodityPropGrpId;
    private Long commoditySpecId;
    private Long createLoginId;
    /**
     * The setter keeps the caller's Date instance rather than a copy, so later changes to that
     * Date show through getCreateTime.
     */
    private Date createTime;
    private Integer isDelete;
    /**
     * propName and propShowName are separate strings; nothing here derives one from the other, so
     * both must be set when a caller needs both.
     */
    private String propName;
    private String propShowName;
    /**
     * propValue and propValueListId are likewise independent. A free-text value may be stored with
     * or without a list id, and the class does not check that they agree.
     */
    private String propValue;
    private Long propValueListId;
    private Long skuId;
    private Long skuSpecId;
    private Long supplierId;

    public Long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    public Long getCommodityPropGrpId() {
        return commodityPropGrpId;
    }

    public void setCommodityPropGrpId(Long commodityPropGrpId) {
        this.commodityPropGrpId = commodityPropGrpId;
    }

    public Long getCommoditySpecId() {
        return commoditySpecId;
    }

    public void setCommoditySpecId(Long commoditySpecId) {
        this.commoditySpecId = commoditySpecId;
    }

    public Long getCreateLoginId() {
        return createLoginId;
    }

    public void setCreateLoginId(Long createLoginId) {
        this.createLoginId = createLoginId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropShowName() {
        return propShowName;
    }

    public void setPropShowName(String propShowName) {
        this.propShowName = propShowName;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public Long getPropValueListId() {
        return propValueListId;
    }

    public void setPropValueListId(Long propValueListId) {
        this.propValueListId = propValueListId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSkuSpecId() {
        return skuSpecId;
    }

    public void setSkuSpecId(Long skuSpecId) {
        this.skuSpecId = skuSpecId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
