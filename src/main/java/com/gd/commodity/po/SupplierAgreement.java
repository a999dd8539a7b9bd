/*
 * Holds the supplier agreement fields returned by SupplierAgreementMapper: price-adjustment
 * settings, source and dispatch codes, and the IDs and names of the producer, supplier and vendor.
 * Each party appears as an ID plus a name, and nothing in the class keeps the two in step; every
 * field starts null.
 */
package com.gd.commodity.po;

public class SupplierAgreement {

    /**
     * Byte code beside adjustPriceFormula, which holds a formula as text; the class defines no
     * values for either.
     */
    private Byte adjustPrice;
    private String adjustPriceFormula;
    /**
     * Byte code whose values this class does not define.
     */
    private Byte agreementSrc;
    /**
     * Integer, while the other codes in this class are Byte.
     */
    private Integer isDispatch;
    private Long producerId;
    private String producerName;
    private Long supplierId;
    private String supplierName;
    private Long vendorId;
    private String vendorName;

    public Byte getAdjustPrice() {
        return adjustPrice;
    }

    public void setAdjustPrice(Byte adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public String getAdjustPriceFormula() {
        return adjustPriceFormula;
    }

    public void setAdjustPriceFormula(String adjustPriceFormula) {
        this.adjustPriceFormula = adjustPriceFormula;
    }

    public Byte getAgreementSrc() {
        return agreementSrc;
    }

    public void setAgreementSrc(Byte agreementSrc) {
        this.agreementSrc = agreementSrc;
    }

    public Integer getIsDispatch() {
        return isDispatch;
    }

    public void setIsDispatch(Integer isDispatch) {
        this.isDispatch = isDispatch;
    }

    public Long getProducerId() {
        return producerId;
    }

    public void setProducerId(Long producerId) {
        this.producerId = producerId;
    }

    public String getProducerName() {
        return producerName;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getVendorId() {
        return vendorId;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
