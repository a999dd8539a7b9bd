/*
 * Seeds a three-level guide catalog chain, a type bound to its lowest level, and two SKUs on one
 * agreement. For each SKU it starts a workflow process through the BpmStartBusinService bean and
 * records the process in a log table named by the caller. Subclasses read agreementId and
 * firstCatalogId, and these are set only by calling skusWithTasks.
 */
package com.elreno.commodity.support;

import com.elreno.workflow.bo.BpmStartReqBO;
import com.elreno.workflow.busin.service.BpmStartBusinService;
import java.util.ArrayList;
import java.util.List;

/**
 * 审批待办列表的测试数据：待办任务由工作流替身启动，商品经审批日志与流程实例关联
 */
public abstract class ApproveListTestSupport extends ContextTestSupport {

    /** 本测试的协议、一级导购目录，及第一个商品所属的商品类型 */
    protected long agreementId;

    /**
     * Root of the catalog chain. Queries filtered by this id should find only the first SKU.
     */
    protected long firstCatalogId;

    /** 两个商品（同一协议），各有一个该业务类型的待办任务和一条审批日志 */
    protected List<Long> skusWithTasks(String businessType, String logTable, String procInstColumn) {
        agreementId = newId();
        firstCatalogId = newId();
        long secondCatalogId = newId();
        long thirdCatalogId = newId();
        long commodityTypeId = newId();
        // Links first to second to third through upper_catalog_id.
        jdbc.update("insert into commodity_guide_catalog(guide_catalog_id, catalog_name, upper_catalog_id) values "
                + "(?, '工业品', null), (?, '五金', ?), (?, '紧固件', ?)",
                firstCatalogId, secondCatalogId, firstCatalogId, thirdCatalogId, secondCatalogId);
        // No column list is given, so the values depend on the table's column order of catalog
        // then type.
        jdbc.update("insert into catalog_commodity_type values (?, ?)", thirdCatalogId, commodityTypeId);
        List<Long> skuIds = new ArrayList<>();
        for (String skuName : new String[] {"六角 螺栓", "平垫圈"}) {
            long skuId = newId();
            jdbc.update("insert into sku(sku_id, supplier_id, sku_name, brand_name, commodity_type_id, pack_param, "
                    + "create_time) values (?, ?, ?, '牌A', ?, '{\"packParamLong\":\"10\"}', now())",
                    skuId, SUPPLIER_ID, skuName, skuIds.isEmpty() ? commodityTypeId : null);
            jdbc.update("insert into sku_price(sku_id, supplier_id, agreement_id, agreement_price, market_price) "
                    + "values (?, ?, ?, 50000, 100000)", skuId, SUPPLIER_ID, agreementId);
            BpmStartReqBO startReqBO = new BpmStartReqBO();
            startReqBO.setBusinessType(businessType);
            String procInstId = bean(BpmStartBusinService.class).bpmStart(startReqBO).getProcInstId();
            // The table and column names are concatenated into the SQL, so callers must pass real
            // identifiers.
            jdbc.update("insert into " + logTable + "(" + procInstColumn + ", sku_id, supplier_id, agreement_id) "
                    + "values (?, ?, ?, ?)", procInstId, skuId, SUPPLIER_ID, agreementId);
            skuIds.add(skuId);
        }
        return skuIds;
    }
}
