/*
 * Holds one agreement detail entry and is the element type of the agrDetails list in
 * CreatePASkuFromExcelReqBO; it has plain getters and setters and no validation.
 */
package com.quanovio.commodity.busi.distribute.web.bo;

public class AgrDetailBO {

    private Long agreementSkuId;
    /**
     * FailMaterialBO carries a materialId of the same Long type.
     */
    private Long materialId;
    /**
     * The packaging height, length, width and weight are all Strings, so no numeric format or
     * range is enforced here; an empty or non-numeric value is stored as given.
     */
    private String packParamHigh;
    /**
     * packParamList is a single String, not a List; any structure inside it is left to the code
     * that reads it.
     */
    private String packParamList;
    private String packParamLong;
    private String packParamWeight;
    private String packParamWide;
    /**
     * skuDetail and skuName are free text with no length or content checks in this class.
     */
    private String skuDetail;
    private String skuName;

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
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

    public String getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
