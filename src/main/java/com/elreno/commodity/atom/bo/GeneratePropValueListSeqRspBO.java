/*
 * Holds one property value list id, which generatePropValueListSeq sets from its mapper before
 * returning it.
 */
package com.elreno.commodity.atom.bo;

public class GeneratePropValueListSeqRspBO {

    private Long propValueListId;

    public Long getPropValueListId() {
        return propValueListId;
    }

    public void setPropValueListId(Long propValueListId) {
        this.propValueListId = propValueListId;
    }
}
