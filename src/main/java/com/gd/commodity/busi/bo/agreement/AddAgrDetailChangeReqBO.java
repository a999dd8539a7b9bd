/*
 * Request wrapper for addAgrDetailChange: a list of detail changes plus a formula id, an upload
 * flag and the requesting user id. All of these are nullable and unchecked.
 */
package com.gd.commodity.busi.bo.agreement;

import java.util.List;

public class AddAgrDetailChangeReqBO {

    /**
     * The setter stores the given list itself, so later changes to that list are visible through
     * getAgrDeatailChangeList.
     */
    private List<AddAgrDetailChangeBO> agrDeatailChangeList;
    private Long formulaId;
    private Integer uploadFlag;
    private Long userId;

    public List<AddAgrDetailChangeBO> getAgrDeatailChangeList() {
        return agrDeatailChangeList;
    }

    public void setAgrDeatailChangeList(List<AddAgrDetailChangeBO> agrDeatailChangeList) {
        this.agrDeatailChangeList = agrDeatailChangeList;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public Integer getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(Integer uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
