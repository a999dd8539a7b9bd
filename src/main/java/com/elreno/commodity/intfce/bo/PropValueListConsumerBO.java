/*
 * Mutable holder carrying a property definition id, a code and value string pair, a value-list id,
 * a creation time and a delete marker. Every field is a nullable wrapper that stays null until its
 * setter runs. No setter validates or copies its argument, so callers must fill whichever fields a
 * reader depends on.
 */
package com.elreno.commodity.intfce.bo;

import java.util.Date;

public class PropValueListConsumerBO {

    private Long commodityPropDefId;
    private Date createTime;
    private String propCode;
    private String propValue;
    private Long propValueListId;
    /**
     * This is a Byte here, while SkuPic, SkuSpec and SkuSyncExceptionLog hold their delete marker
     * as Integer, so values must be converted when copied between them.
     */
    private Byte isDelete;

    public Long getCommodityPropDefId() {
        return commodityPropDefId;
    }

    public void setCommodityPropDefId(Long commodityPropDefId) {
        this.commodityPropDefId = commodityPropDefId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPropCode() {
        return propCode;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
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

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }
}
