/*
 * Holds one commodity row: its id, code, location, type id, supplier id, supplier name and shop
 * id, its creator, its creation time and a delete flag. All are nullable fields with plain
 * accessors, and none is checked or derived from another here.
 */
package com.quanovio.commodity.dao.po;

import java.util.Date;

public class Commodity {

    private Long commodityId;
    /**
     * commodityCode is a String while commodityId is a Long, so the code keeps any formatting it
     * arrives with, such as leading zeros.
     */
    private String commodityCode;
    private Long commodityLocation;
    /**
     * A Long type id, the same kind of value that CommodityGuideCatalogMapper takes in a list to
     * look up catalog names.
     */
    private Long commodityTypeId;
    private Long createLoginId;
    /**
     * The setter keeps the Date object it is given, so changing that Date afterwards also changes
     * the stored creation time.
     */
    private Date createTime;
    /**
     * An Integer, matching Constant.IS_DELETE, whose value 0 marks the commodity as not deleted.
     */
    private Integer isDelete;
    private Long supplierId;
    /**
     * supplierName is stored next to supplierId, and nothing here keeps the two in step when one
     * of them changes.
     */
    private String supplierName;
    private Long supplierShopId;

    public Long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public Long getCommodityLocation() {
        return commodityLocation;
    }

    public void setCommodityLocation(Long commodityLocation) {
        this.commodityLocation = commodityLocation;
    }

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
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

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getSupplierShopId() {
        return supplierShopId;
    }

    public void setSupplierShopId(Long supplierShopId) {
        this.supplierShopId = supplierShopId;
    }
}
