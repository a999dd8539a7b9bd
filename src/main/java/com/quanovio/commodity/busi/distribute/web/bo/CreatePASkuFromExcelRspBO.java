/*
 * Response for the Excel SKU creation; it adds a list of failed materials, a list of SKU ids and a
 * total count to the inherited code and description.
 */
package com.quanovio.commodity.busi.distribute.web.bo;

import com.quanovio.commodity.busi.common.RspInfoBO;
import java.util.List;

public class CreatePASkuFromExcelRspBO extends RspInfoBO {

    private List<FailMaterialBO> failMaterials;
    private List<Long> skuIds;
    /**
     * totalCount is a separate field, so nothing here keeps it equal to the size of either list.
     */
    private Integer totalCount;

    public List<FailMaterialBO> getFailMaterials() {
        return failMaterials;
    }

    public void setFailMaterials(List<FailMaterialBO> failMaterials) {
        this.failMaterials = failMaterials;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
