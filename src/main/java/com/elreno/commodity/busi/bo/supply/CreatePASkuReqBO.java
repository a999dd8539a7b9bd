/*
 * Request for creating one sku under an agreement, carrying agreement and supplier ids,
 * descriptive text, packing values, a market price, shelving options, picture entries and the
 * acting user. It is a plain holder whose getters and setters store and return values as given,
 * with no defaults, copying or validation, so any field may be null when the service receives it.
 */
package com.elreno.commodity.busi.bo.supply;

import com.elreno.commodity.busi.vo.supply.CreatePASkuPicVO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CreatePASkuReqBO {

    private Long agreementId;
    private Long agreementSkuId;
    private BigDecimal marketPrice;
    /**
     * A Long here, while QrySkuInfoRspBO holds materialId as a String.
     */
    private Long materialId;
    /**
     * A mutable Date that is stored and returned by reference, so changing the Date after setting
     * it also changes this request.
     */
    private Date onShelveTime;
    /**
     * onShelveWay, operateType and preOnShelveDay are bare Integer codes or counts whose allowed
     * values are not defined in this class.
     */
    private Integer onShelveWay;
    private Integer operateType;
    /**
     * The packing values are free text, so no number format or unit is checked.
     */
    private String packParamHigh;
    private String packParamList;
    private String packParamLong;
    private String packParamWeight;
    private String packParamWide;
    private Integer preOnShelveDay;
    private String skuDetail;
    private String skuName;
    /**
     * Keeps the caller's list itself, so later edits to that list show up here; null and empty
     * lists are both accepted.
     */
    private List<CreatePASkuPicVO> skuPics;
    private Long supplierId;
    /**
     * userId and userName are independent fields, and nothing here checks that they belong to the
     * same user.
     */
    private Long userId;
    private String userName;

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

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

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

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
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

    public Integer getPreOnShelveDay() {
        return preOnShelveDay;
    }

    public void setPreOnShelveDay(Integer preOnShelveDay) {
        this.preOnShelveDay = preOnShelveDay;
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

    public List<CreatePASkuPicVO> getSkuPics() {
        return skuPics;
    }

    public void setSkuPics(List<CreatePASkuPicVO> skuPics) {
        this.skuPics = skuPics;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
