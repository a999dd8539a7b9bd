/*
 * Pairs a materialId with a text description; it is the element type of the failMaterials list in
 * CreatePASkuFromExcelRspBO.
 */
package com.quanovio.commodity.busi.distribute.web.bo;

public class FailMaterialBO {

    private String failDesc;
    private Long materialId;

    public String getFailDesc() {
        return failDesc;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }
}
