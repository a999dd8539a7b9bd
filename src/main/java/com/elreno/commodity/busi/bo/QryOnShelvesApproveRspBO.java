/*
 * Flat result row of the on-shelves approval query and the parent of the change-info and
 * operation-approval rows, so a field added or renamed here shows up in all three. Every field is
 * a nullable object with a plain getter and setter and no logic, so a row can be filled field by
 * field in any order, and values are stored and returned as given, without copying or checks.
 */
package com.elreno.commodity.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

public class QryOnShelvesApproveRspBO {

    /**
     * agreementId, agreementSkuId, skuId and supplierId are Longs while taskId is a String, so the
     * ids in this row are not all of one type.
     */
    private Long agreementId;
    private Long agreementSkuId;
    /**
     * The brand and the three catalog levels arrive only as display names, and this row keeps no
     * ids for them.
     */
    private String brandName;
    private Date createTime;
    private String figure;
    private String firstCatalogName;
    /**
     * BigDecimal keeps the price exact, and no scale or rounding is applied here.
     */
    private BigDecimal marketPrice;
    private String model;
    /**
     * The packParam fields (High, List, Long, Weight, Wide) are free text, so no unit, format or
     * numeric check applies, e.g. both 12.5 and 12.5cm are accepted.
     */
    private String packParamHigh;
    private String packParamList;
    private String packParamLong;
    private String packParamWeight;
    private String packParamWide;
    private String secondCatalogName;
    private String skuDetail;
    private Long skuId;
    /**
     * Holds a single picture location as text, which is not checked as a URL here.
     */
    private String skuMainPicUrl;
    private String skuName;
    private String spec;
    private Long supplierId;
    private String taskId;
    private String texture;
    private String thirdCatalogName;

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Date is mutable, and this getter hands out the stored object itself, so changing the
     * returned Date changes this row.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getFirstCatalogName() {
        return firstCatalogName;
    }

    public void setFirstCatalogName(String firstCatalogName) {
        this.firstCatalogName = firstCatalogName;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPackParamHigh() {
        return packParamHigh;
    }

    public void setPackParamHigh(String packParamHigh) {
        this.packParamHigh = packParamHigh;
    }

    public String getPackParamList() {
        return packParamList;
    }

    public void setPackParamList(String packParamList) {
        this.packParamList = packParamList;
    }

    public String getPackParamLong() {
        return packParamLong;
    }

    public void setPackParamLong(String packParamLong) {
        this.packParamLong = packParamLong;
    }

    public String getPackParamWeight() {
        return packParamWeight;
    }

    public void setPackParamWeight(String packParamWeight) {
        this.packParamWeight = packParamWeight;
    }

    public String getPackParamWide() {
        return packParamWide;
    }

    public void setPackParamWide(String packParamWide) {
        this.packParamWide = packParamWide;
    }

    public String getSecondCatalogName() {
        return secondCatalogName;
    }

    public void setSecondCatalogName(String secondCatalogName) {
        this.secondCatalogName = secondCatalogName;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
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

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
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

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public String getThirdCatalogName() {
        return thirdCatalogName;
    }

    public void setThirdCatalogName(String thirdCatalogName) {
        this.thirdCatalogName = thirdCatalogName;
    }
}
