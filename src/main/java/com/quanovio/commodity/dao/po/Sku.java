/*
 * Holds the stored attributes of a SKU, one private field per attribute, with plain getters and
 * setters and no logic. It groups identifiers for the SKU, commodity, material, supplier, vendor,
 * brand, type and measure; on-shelf scheduling fields; approveId and taskId; descriptive text;
 * creator and updater fields with their times; and two Integer flags. Every field is boxed, so any
 * of them can be null until set, and Date values are shared by reference.
 */
package com.quanovio.commodity.dao.po;

import java.util.Date;

public class Sku {

    private Long approveId;
    private Long commodityId;
    /**
     * onShelveTime, onShelveWay and preOnShelveDay match the same-named fields of
     * UpdateSkuPicBatchReqBO in both name and type.
     */
    private Date onShelveTime;
    private Integer onShelveWay;
    private Integer preOnShelveDay;
    private Long skuId;
    /**
     * Only one picture URL string is kept here; the per-picture order and primary flag of
     * UpdateSkuPicBO have no field in this class.
     */
    private String skuMainPicUrl;
    /**
     * skuStatus and skuLocation are Integer codes whose values are not defined in this class; null
     * means unset.
     */
    private Integer skuStatus;
    private Long supplierId;
    /**
     * taskId is a String, while approveId and the other ids are Long.
     */
    private String taskId;
    /**
     * brandId and brandName are stored side by side, and nothing keeps them consistent; the same
     * holds for measureId with measureName, supplierId with supplierName, and vendorId with
     * vendorName.
     */
    private Long brandId;
    private String brandName;
    private Long commodityTypeId;
    /**
     * createLoginId, createTime, updateLoginId and updateTime are plain fields that this class
     * never fills itself, so they stay null unless a caller sets them.
     */
    private Long createLoginId;
    private Date createTime;
    /**
     * isDelete and isSupplierAgreement are Integer flags, not Booleans, so callers compare them
     * against numeric values that are not defined here, and null is possible.
     */
    private Integer isDelete;
    private Integer isSupplierAgreement;
    private Long materialId;
    private Long measureId;
    private String measureName;
    private String mfgSku;
    /**
     * packParam is one String, while AgrDetailBO splits packaging into several String fields.
     */
    private String packParam;
    private String skuDetail;
    private Integer skuLocation;
    /**
     * skuLongName and skuName are independent strings; neither is derived from the other.
     */
    private String skuLongName;
    private String skuName;
    private String supplierName;
    private Long updateLoginId;
    private Date updateTime;
    private Long vendorId;
    private String vendorName;

    public Long getApproveId() {
        return approveId;
    }

    public void setApproveId(Long approveId) {
        this.approveId = approveId;
    }

    public Long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this entity's onShelveTime.
     */
    public Date getOnShelveTime() {
        return onShelveTime;
    }

    public void setOnShelveTime(Date onShelveTime) {
        this.onShelveTime = onShelveTime;
    }

    public Integer getOnShelveWay() {
        return onShelveWay;
    }

    public void setOnShelveWay(Integer onShelveWay) {
        this.onShelveWay = onShelveWay;
    }

    public Integer getPreOnShelveDay() {
        return preOnShelveDay;
    }

    public void setPreOnShelveDay(Integer preOnShelveDay) {
        this.preOnShelveDay = preOnShelveDay;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getSkuMainPicUrl() {
        return skuMainPicUrl;
    }

    public void setSkuMainPicUrl(String skuMainPicUrl) {
        this.skuMainPicUrl = skuMainPicUrl;
    }

    public Integer getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(Integer skuStatus) {
        this.skuStatus = skuStatus;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public Integer getIsSupplierAgreement() {
        return isSupplierAgreement;
    }

    public void setIsSupplierAgreement(Integer isSupplierAgreement) {
        this.isSupplierAgreement = isSupplierAgreement;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Long getMeasureId() {
        return measureId;
    }

    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public String getMfgSku() {
        return mfgSku;
    }

    public void setMfgSku(String mfgSku) {
        this.mfgSku = mfgSku;
    }

    public String getPackParam() {
        return packParam;
    }

    public void setPackParam(String packParam) {
        this.packParam = packParam;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    public Integer getSkuLocation() {
        return skuLocation;
    }

    public void setSkuLocation(Integer skuLocation) {
        this.skuLocation = skuLocation;
    }

    public String getSkuLongName() {
        return skuLongName;
    }

    public void setSkuLongName(String skuLongName) {
        this.skuLongName = skuLongName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getUpdateLoginId() {
        return updateLoginId;
    }

    public void setUpdateLoginId(Long updateLoginId) {
        this.updateLoginId = updateLoginId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getVendorId() {
        return vendorId;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
