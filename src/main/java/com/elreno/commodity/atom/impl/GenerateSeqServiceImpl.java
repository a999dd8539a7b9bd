/*
 * Serves seven id-generator interfaces from one class: each generate method asks one injected
 * mapper for a new Long id and wraps it in that interface's own response object. Mappers arrive
 * only through setters, so each mapper must be set before its method is called, and a method whose
 * mapper was never set fails with NullPointerException. The methods share nothing but the mapper
 * references and keep no cache, so every call goes to its mapper and the order of calls does not
 * matter.
 */
package com.elreno.commodity.atom.impl;

import com.elreno.commodity.atom.GenerateBrandSeqService;
import com.elreno.commodity.atom.GenerateCommodityPicSeqService;
import com.elreno.commodity.atom.GenerateCommoditySeqService;
import com.elreno.commodity.atom.GeneratePASkuSeqService;
import com.elreno.commodity.atom.GeneratePropValueListSeqService;
import com.elreno.commodity.atom.GenerateSkuPicSeqService;
import com.elreno.commodity.atom.GenerateSkuSpecSeqService;
import com.elreno.commodity.atom.bo.GenerateBrandSeqRspBO;
import com.elreno.commodity.atom.bo.GenerateCommodityPicSeqRspBO;
import com.elreno.commodity.atom.bo.GenerateCommoditySeqRspBO;
import com.elreno.commodity.atom.bo.GeneratePASkuSeqRspBO;
import com.elreno.commodity.atom.bo.GeneratePropValueListSeqRspBO;
import com.elreno.commodity.atom.bo.GenerateSkuPicSeqRspBO;
import com.elreno.commodity.atom.bo.GenerateSkuSpecSeqRspBO;
import com.elreno.commodity.dao.BrandMapper;
import com.elreno.commodity.dao.CommodityPicMapper;
import com.elreno.commodity.dao.PropValueListMapper;
import com.elreno.commodity.dao.SkuPicMapper;
import com.elreno.commodity.dao.SkuSpecMapper;
import com.quanovio.commodity.dao.CommodityMapper;
import com.quanovio.commodity.dao.SkuMapper;

/**
 * 主键序列服务：每个ID取自各自数据库序列的 NEXTVAL
 */
public class GenerateSeqServiceImpl implements GenerateBrandSeqService, GenerateCommodityPicSeqService,
        GenerateCommoditySeqService, GeneratePASkuSeqService, GeneratePropValueListSeqService,
        GenerateSkuPicSeqService, GenerateSkuSpecSeqService {

    /**
     * Each mapper field backs exactly one generate method below and is null until its setter runs.
     */
    private BrandMapper brandMapper;

    private CommodityPicMapper commodityPicMapper;

    private CommodityMapper commodityMapper;

    private SkuMapper skuMapper;

    private PropValueListMapper propValueListMapper;

    private SkuPicMapper skuPicMapper;

    private SkuSpecMapper skuSpecMapper;

    /**
     * The setters are the only way the mappers get assigned, and calling one again replaces that
     * mapper for all later calls.
     */
    public void setBrandMapper(BrandMapper brandMapper) {
        this.brandMapper = brandMapper;
    }

    public void setCommodityPicMapper(CommodityPicMapper commodityPicMapper) {
        this.commodityPicMapper = commodityPicMapper;
    }

    public void setCommodityMapper(CommodityMapper commodityMapper) {
        this.commodityMapper = commodityMapper;
    }

    public void setSkuMapper(SkuMapper skuMapper) {
        this.skuMapper = skuMapper;
    }

    public void setPropValueListMapper(PropValueListMapper propValueListMapper) {
        this.propValueListMapper = propValueListMapper;
    }

    public void setSkuPicMapper(SkuPicMapper skuPicMapper) {
        this.skuPicMapper = skuPicMapper;
    }

    public void setSkuSpecMapper(SkuSpecMapper skuSpecMapper) {
        this.skuSpecMapper = skuSpecMapper;
    }

    @Override
    public GenerateBrandSeqRspBO generateBrandSeq() {
        GenerateBrandSeqRspBO rspBO = new GenerateBrandSeqRspBO();
        // Mapper exceptions are not caught, so they reach the caller as thrown.
        rspBO.setBrandId(brandMapper.generateBrandSeq());
        return rspBO;
    }

    @Override
    public GenerateCommodityPicSeqRspBO generateCommodityPicSeq() {
        GenerateCommodityPicSeqRspBO rspBO = new GenerateCommodityPicSeqRspBO();
        rspBO.setCommodityPicId(commodityPicMapper.generateCommodityPicSeq());
        return rspBO;
    }

    @Override
    public GenerateCommoditySeqRspBO generateCommoditySeq() {
        GenerateCommoditySeqRspBO rspBO = new GenerateCommoditySeqRspBO();
        // Commodity ids and commodity picture ids come from two different mappers, so the two ids
        // are fetched separately.
        rspBO.setCommodityId(commodityMapper.generateCommoditySeq());
        return rspBO;
    }

    @Override
    public GeneratePASkuSeqRspBO generatePASkuSeq() {
        GeneratePASkuSeqRspBO rspBO = new GeneratePASkuSeqRspBO();
        // The PASku id goes into the field named skuId, so callers read it with getSkuId.
        rspBO.setSkuId(skuMapper.generatePASkuSeq());
        return rspBO;
    }

    @Override
    public GeneratePropValueListSeqRspBO generatePropValueListSeq() {
        GeneratePropValueListSeqRspBO rspBO = new GeneratePropValueListSeqRspBO();
        rspBO.setPropValueListId(propValueListMapper.generatePropValueListSeq());
        return rspBO;
    }

    @Override
    public GenerateSkuPicSeqRspBO generateSkuPicSeq() {
        GenerateSkuPicSeqRspBO rspBO = new GenerateSkuPicSeqRspBO();
        rspBO.setSkuPicId(skuPicMapper.generateSkuPicSeq());
        return rspBO;
    }

    @Override
    public GenerateSkuSpecSeqRspBO generateSkuSpecSeq() {
        GenerateSkuSpecSeqRspBO rspBO = new GenerateSkuSpecSeqRspBO();
        // Same pattern as the other methods: no retry, no range check and no reuse of an earlier
        // id.
        rspBO.setSkuSpecId(skuSpecMapper.generateSkuSpecSeq());
        return rspBO;
    }
}
