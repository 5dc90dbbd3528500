package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.TaxChargeType;

import java.math.BigDecimal;

/**
 * Tax item of an invoice charge, with the fields of the TaxSummary the charge was sent with.
 */
public class ChargeTaxItem {

    private TaxChargeType chargeType;
    private String taxType;
    private String taxAlias;
    private BigDecimal taxRate;
    private BigDecimal taxAmount;
    private String taxRef;
    private String taxCode;
    private boolean withholdTax;
    private String taxDescription;
    private String taxLawFirmId;
    private String taxLawFirmOfficeId;
    private String taxCountry;
    private String taxStateProvince;
    private Long taxOnTax;
    private BigDecimal taxHarmonized;
    private String taxGroupItems;

    public TaxChargeType getChargeType() {
        return chargeType;
    }

    public void setChargeType(TaxChargeType chargeType) {
        this.chargeType = chargeType;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxAlias() {
        return taxAlias;
    }

    public void setTaxAlias(String taxAlias) {
        this.taxAlias = taxAlias;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxRef() {
        return taxRef;
    }

    public void setTaxRef(String taxRef) {
        this.taxRef = taxRef;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public boolean isWithholdTax() {
        return withholdTax;
    }

    public void setWithholdTax(boolean withholdTax) {
        this.withholdTax = withholdTax;
    }

    public String getTaxDescription() {
        return taxDescription;
    }

    public void setTaxDescription(String taxDescription) {
        this.taxDescription = taxDescription;
    }

    public String getTaxLawFirmId() {
        return taxLawFirmId;
    }

    public void setTaxLawFirmId(String taxLawFirmId) {
        this.taxLawFirmId = taxLawFirmId;
    }

    public String getTaxLawFirmOfficeId() {
        return taxLawFirmOfficeId;
    }

    public void setTaxLawFirmOfficeId(String taxLawFirmOfficeId) {
        this.taxLawFirmOfficeId = taxLawFirmOfficeId;
    }

    public String getTaxCountry() {
        return taxCountry;
    }

    public void setTaxCountry(String taxCountry) {
        this.taxCountry = taxCountry;
    }

    public String getTaxStateProvince() {
        return taxStateProvince;
    }

    public void setTaxStateProvince(String taxStateProvince) {
        this.taxStateProvince = taxStateProvince;
    }

    public Long getTaxOnTax() {
        return taxOnTax;
    }

    public void setTaxOnTax(Long taxOnTax) {
        this.taxOnTax = taxOnTax;
    }

    public BigDecimal getTaxHarmonized() {
        return taxHarmonized;
    }

    public void setTaxHarmonized(BigDecimal taxHarmonized) {
        this.taxHarmonized = taxHarmonized;
    }

    public String getTaxGroupItems() {
        return taxGroupItems;
    }

    public void setTaxGroupItems(String taxGroupItems) {
        this.taxGroupItems = taxGroupItems;
    }
}
