/*
 * Carries one material record: a catalog id, a long description, a main model, a material code and
 * a system id, each as a nullable field with plain accessors.
 */
package com.elreno.commodity.po;

public class EMdmMaterial {

    private Long catalogId;
    private String longDesc;
    private String mainModel;
    /**
     * Held as a Long, so the code is stored as a number and any leading zeros it had as text are
     * lost, for example 00123 is stored as 123.
     */
    private Long materialCode;
    private Long sysId;

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public String getMainModel() {
        return mainModel;
    }

    public void setMainModel(String mainModel) {
        this.mainModel = mainModel;
    }

    public Long getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(Long materialCode) {
        this.materialCode = materialCode;
    }

    public Long getSysId() {
        return sysId;
    }

    public void setSysId(Long sysId) {
        this.sysId = sysId;
    }
}
