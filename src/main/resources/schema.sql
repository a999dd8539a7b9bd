-- 商品中心表结构（MariaDB）；启动时执行，可重复执行

-- 主键序列
CREATE SEQUENCE IF NOT EXISTS sku_seq;
CREATE SEQUENCE IF NOT EXISTS commodity_seq;
CREATE SEQUENCE IF NOT EXISTS commodity_pic_seq;
CREATE SEQUENCE IF NOT EXISTS sku_pic_seq;
CREATE SEQUENCE IF NOT EXISTS sku_spec_seq;
CREATE SEQUENCE IF NOT EXISTS prop_value_list_seq;
CREATE SEQUENCE IF NOT EXISTS brand_seq;
CREATE SEQUENCE IF NOT EXISTS supplier_agreement_sku_seq;
CREATE SEQUENCE IF NOT EXISTS agreement_detail_change_seq;

-- 单品 SKU
CREATE TABLE IF NOT EXISTS sku (
    sku_id BIGINT PRIMARY KEY,
    supplier_id BIGINT NOT NULL,
    supplier_name VARCHAR(255),
    vendor_id BIGINT,
    vendor_name VARCHAR(255),
    commodity_id BIGINT,
    commodity_type_id BIGINT,
    material_id BIGINT,
    ext_sku_id BIGINT,
    sku_name VARCHAR(500),
    sku_long_name VARCHAR(1000),
    sku_location INT,
    sku_status INT,
    sku_main_pic_url VARCHAR(500),
    sku_detail TEXT,
    pack_param VARCHAR(1000),
    brand_id BIGINT,
    brand_name VARCHAR(255),
    measure_id BIGINT,
    measure_name VARCHAR(64),
    mfg_sku VARCHAR(255),
    on_shelve_way INT,
    on_shelve_time DATETIME,
    pre_on_shelve_day INT,
    pre_deliver_day VARCHAR(32),
    is_supplier_agreement INT,
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

-- 单品价格
CREATE TABLE IF NOT EXISTS sku_price (
    sku_price_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sku_id BIGINT NOT NULL,
    supplier_id BIGINT NOT NULL,
    agreement_id BIGINT,
    agreement_sku_id BIGINT,
    agreement_price BIGINT,
    sale_price BIGINT,
    member_price BIGINT,
    market_price BIGINT,
    currency_type INT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

-- 商品 SPU
CREATE TABLE IF NOT EXISTS commodity (
    commodity_id BIGINT PRIMARY KEY,
    commodity_code VARCHAR(64),
    commodity_location BIGINT,
    commodity_type_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(255),
    supplier_shop_id BIGINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS commodity_pic (
    commodity_pic_id BIGINT PRIMARY KEY,
    commodity_id BIGINT,
    commodity_pic_url VARCHAR(500),
    supplier_id BIGINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sku_pic (
    sku_pic_id BIGINT PRIMARY KEY,
    sku_id BIGINT NOT NULL,
    commodity_id BIGINT,
    supplier_id BIGINT NOT NULL,
    sku_pic_url VARCHAR(500),
    pic_order INT,
    is_primary INT,
    remark VARCHAR(255),
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sku_spec (
    sku_spec_id BIGINT PRIMARY KEY,
    sku_id BIGINT NOT NULL,
    commodity_id BIGINT,
    supplier_id BIGINT NOT NULL,
    commodity_spec_id BIGINT,
    commodity_prop_grp_id BIGINT,
    prop_name VARCHAR(255),
    prop_show_name VARCHAR(255),
    prop_value VARCHAR(255),
    prop_value_list_id BIGINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

-- 商品类型、属性定义、属性组、属性值列表
CREATE TABLE IF NOT EXISTS commodity_type (
    commodity_type_id BIGINT PRIMARY KEY,
    catalog_id BIGINT,
    commodity_type_name VARCHAR(255),
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS commodity_prop_def (
    commodity_prop_def_id BIGINT PRIMARY KEY,
    prop_name VARCHAR(255),
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS commodity_prop_grp (
    commodity_prop_grp_id BIGINT PRIMARY KEY,
    commodity_type_id BIGINT,
    prop_grp_name VARCHAR(255),
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS prop_value_list (
    prop_value_list_id BIGINT PRIMARY KEY,
    commodity_prop_def_id BIGINT,
    prop_code VARCHAR(255),
    prop_value VARCHAR(255),
    is_delete INT NOT NULL DEFAULT 0
);

-- 导购目录（一、二、三级）及其与商品类型的关系
CREATE TABLE IF NOT EXISTS commodity_guide_catalog (
    guide_catalog_id BIGINT PRIMARY KEY,
    catalog_name VARCHAR(255),
    upper_catalog_id BIGINT,
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS catalog_commodity_type (
    guide_catalog_id BIGINT NOT NULL,
    commodity_type_id BIGINT NOT NULL,
    PRIMARY KEY (guide_catalog_id, commodity_type_id)
);

-- 物料主数据、物料属性、物资分类
CREATE TABLE IF NOT EXISTS e_mdm_material (
    material_code BIGINT PRIMARY KEY,
    sys_id BIGINT,
    catalog_id BIGINT,
    material_name VARCHAR(255),
    long_desc VARCHAR(1000),
    main_model VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS e_mdm_material_prop (
    material_code BIGINT NOT NULL,
    prop_name VARCHAR(255),
    prop_value VARCHAR(255),
    prop_value_id BIGINT
);

CREATE TABLE IF NOT EXISTS mdm_catalog (
    catalog_id BIGINT PRIMARY KEY,
    catalog_name VARCHAR(255),
    parent_catalog_id BIGINT
);

-- 品牌、计量单位
CREATE TABLE IF NOT EXISTS brand (
    brand_id BIGINT PRIMARY KEY,
    brand_name VARCHAR(255),
    brand_status INT,
    eff_time DATETIME,
    exp_time DATETIME,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS commodity_measure (
    measure_id BIGINT PRIMARY KEY,
    measure_name VARCHAR(64),
    is_delete INT NOT NULL DEFAULT 0
);

-- 审批日志：上架、下架、恢复上架、商品变更，审批驳回明细
CREATE TABLE IF NOT EXISTS sku_on_shelve_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    proc_instl_id VARCHAR(64),
    sku_id BIGINT NOT NULL,
    supplier_id BIGINT,
    agreement_id BIGINT,
    agreement_sku_id BIGINT,
    approve_type TINYINT,
    approve_status TINYINT,
    approve_result TINYINT,
    create_login_id BIGINT,
    create_login_name VARCHAR(255),
    create_time DATETIME,
    is_delete TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sku_off_shelve_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    proc_inst_id VARCHAR(64),
    sku_id BIGINT NOT NULL,
    supplier_id BIGINT,
    agreement_id BIGINT,
    create_time DATETIME,
    is_delete TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sku_recove_on_shelve_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    proc_inst_id VARCHAR(64),
    sku_id BIGINT NOT NULL,
    supplier_id BIGINT,
    agreement_id BIGINT,
    create_time DATETIME,
    is_delete TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sku_info_change_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    proc_inst_id VARCHAR(64),
    approve_id BIGINT,
    sku_id BIGINT NOT NULL,
    supplier_id BIGINT,
    agreement_id BIGINT,
    create_time DATETIME,
    is_delete TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sku_approve_detail_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sku_id BIGINT NOT NULL,
    supplier_id BIGINT,
    approve_remark VARCHAR(500),
    create_time DATETIME
);

-- 供应商协议、协议明细、协议变更
CREATE TABLE IF NOT EXISTS supplier_agreement (
    agreement_id BIGINT PRIMARY KEY,
    supplier_id BIGINT NOT NULL,
    supplier_name VARCHAR(255),
    vendor_id BIGINT,
    vendor_name VARCHAR(255),
    producer_id BIGINT,
    producer_name VARCHAR(255),
    is_dispatch INT,
    agreement_src TINYINT,
    adjust_price TINYINT,
    adjust_price_formula VARCHAR(500),
    agreement_status TINYINT,
    create_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS supplier_agreement_sku (
    agreement_sku_id BIGINT PRIMARY KEY,
    agreement_id BIGINT NOT NULL,
    supplier_id BIGINT NOT NULL,
    material_id VARCHAR(64),
    material_name VARCHAR(255),
    is_material_id INT,
    catalog_id BIGINT,
    catalog_name VARCHAR(255),
    commodity_type_id BIGINT,
    brand_id BIGINT,
    brand_name VARCHAR(255),
    measure_id BIGINT,
    measure_name VARCHAR(64),
    model VARCHAR(255),
    spec VARCHAR(255),
    figure VARCHAR(255),
    texture VARCHAR(255),
    manufacturer VARCHAR(255),
    markup_rate DECIMAL(10, 4),
    buy_number BIGINT,
    buy_price BIGINT,
    buy_price_sum BIGINT,
    sale_price BIGINT,
    sale_price_sum BIGINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS agreement_change (
    change_id BIGINT PRIMARY KEY,
    change_code VARCHAR(64),
    agreement_id BIGINT NOT NULL,
    supplier_id BIGINT,
    change_status TINYINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS agreement_detail_change (
    detail_change_id BIGINT PRIMARY KEY,
    change_id BIGINT,
    change_code VARCHAR(64),
    change_type INT,
    agreement_id BIGINT,
    supplier_id BIGINT,
    material_id VARCHAR(64),
    is_material_id INT,
    brand_id BIGINT,
    brand_name VARCHAR(255),
    catalog_id BIGINT,
    catalog_name VARCHAR(255),
    measure_id BIGINT,
    measure_name VARCHAR(64),
    buy_price BIGINT,
    buy_price_sum BIGINT,
    sale_price BIGINT,
    sale_price_sum BIGINT,
    supply_cycle VARCHAR(64),
    remark VARCHAR(500),
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete TINYINT NOT NULL DEFAULT 0
);

-- 调价公式：公式、公式项，协议明细和补充协议明细的公式
CREATE TABLE IF NOT EXISTS adjust_price_formula (
    formula_id BIGINT PRIMARY KEY,
    formula_name VARCHAR(255),
    formula_value VARCHAR(500),
    create_comp VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS adjust_price_formula_info (
    formula_info_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    formula_id BIGINT NOT NULL,
    formula_info_type TINYINT,
    formula_info_desc VARCHAR(255),
    formula_info_show_desc VARCHAR(255),
    formula_info_flag TINYINT,
    formula_info_value_type TINYINT
);

CREATE TABLE IF NOT EXISTS agr_adjust_price_formula (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    agreement_sku_id BIGINT NOT NULL,
    supplier_id BIGINT,
    agr_formula_name VARCHAR(255),
    agr_formula_value VARCHAR(500),
    agr_create_comp VARCHAR(255),
    agr_formula_info_type TINYINT,
    agr_formula_info_desc VARCHAR(255),
    agr_formula_info_show_desc VARCHAR(255),
    agr_formula_info_value BIGINT,
    agr_formula_info_value_type TINYINT,
    agr_formula_info_flag TINYINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS agr_adjust_price_formula_change (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    detail_change_id BIGINT NOT NULL,
    supplier_id BIGINT,
    agr_formula_name VARCHAR(255),
    agr_formula_value VARCHAR(500),
    agr_create_comp VARCHAR(255),
    agr_formula_info_type TINYINT,
    agr_formula_info_desc VARCHAR(255),
    agr_formula_info_show_desc VARCHAR(255),
    agr_formula_info_value BIGINT,
    agr_formula_info_value_type TINYINT,
    agr_formula_info_flag TINYINT,
    create_login_id BIGINT,
    create_time DATETIME,
    is_delete TINYINT NOT NULL DEFAULT 0
);
