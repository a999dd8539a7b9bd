/*
 * Mutable holder for a single catalog name string, null until set.
 */
package com.elreno.commodity.po;

public class MdmCatalogPO {

    private String catalogName;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
}
