/*
 * Holds one applied tax as a data object: its charge type, rate, amount, reference, code,
 * jurisdiction, law-firm tax ids, tax-on-tax value and harmonized rate. The @Schema annotations
 * only document each field for the generated OpenAPI description, giving examples, lengths and
 * numeric limits; nothing in the class enforces them. Values come either from the sixteen-argument
 * constructor or from setters after the no-argument constructor, which leaves every reference
 * field null and withholdTax false.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.TaxChargeType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

public class TaxSummary {
    /**
     * The fully qualified type here is the same TaxChargeType that is imported above.
     */
    @Schema(description = "The Type of Charge applied on the Tax", example = "FEE")
    private com.lorvoto.edi.restapi.v1.datatypes.TaxChargeType chargeType;
    @Schema(description = "The Type of Tax applied", example = "Excise Tax")
    private String taxType;
    @Schema(description = "The Tax Alias for Tax applied", example = "GST-US")
    private String taxAlias;
    /**
     * multipleOf 0.000001 documents at most six decimal places, and minimum "0" documents a
     * non-negative rate. type "number" with format "double" tells clients to read the BigDecimal
     * as a plain JSON number.
     */
    @Schema(description = "The Tax Rate applied", minimum = "0", example = "0.5", type = "number", format = "double", multipleOf = 0.000001D)
    private BigDecimal taxRate;
    @Schema(description = "The Tax Amount applied", minimum = "0", example = "20", type = "number", format = "double", multipleOf = 0.000001D)
    private BigDecimal taxAmount;
    /**
     * minLength and maxLength are both 32, so the documented reference is exactly 32 characters
     * long.
     */
    @Schema(description = "The unique Tax identifier", example = "c0xyRUh5WTM1YUVFUGxEOVozUklYUT09", minLength = 32, maxLength = 32)
    private String taxRef;
    @Schema(description = "The identifier for Tax Type", example = "EXCISE")
    private String taxCode;
    /**
     * Primitive boolean, so it is false by default and can never be null, unlike the boxed fields
     * around it.
     */
    @Schema(description = "Tax consist of Withhold Tax or not", example = "false")
    private boolean withholdTax;
    @Schema(description = "Description of the Tax", example = "Tax Description", maxLength = 255)
    private String taxDescription;
    @Schema(description = "The identifier Tax Id of Law Firm", example = "1234", minLength = 1, maxLength = 15)
    private String taxLawFirmId;
    @Schema(description = "The identifier Tax Id of Law Firm Office", example = "348512", minLength = 1, maxLength = 15)
    private String taxLawFirmOfficeId;
    @Schema(description = "Taxing Country", example = "US")
    private String taxCountry;
    @Schema(description = "Taxing State/Province", example = "MA")
    private String taxStateProvince;
    /**
     * Boxed Long, so it is null unless the constructor or setTaxOnTax supplies a value.
     */
    @Schema(description = "The Tax applied on Tax", example = "2971")
    private Long taxOnTax;
    /**
     * Documented with the same non-negative, six-decimal limits as taxRate.
     */
    @Schema(description = "Tax Harmonized Rate when Tax on Tax is applied", minimum = "0", example = "0.5", type = "number", format = "double", multipleOf = 0.000001D)
    private BigDecimal taxHarmonized;
    /**
     * A single String rather than a list; the example shows the items joined with " + ".
     */
    @Schema(description = "The Tax Items in the Tax Group", example = "ACTTAX + HST + OTHER + GSTTPS")
    private String taxGroupItems;

    public TaxSummary() {
    }

    /**
     * The parameter order differs from the field order: taxAlias comes last although it is
     * declared third, and taxRate comes before taxAmount. Positional callers must follow this
     * list, because two swapped String or BigDecimal arguments still compile.
     */
    public TaxSummary(final TaxChargeType chargeType, final String taxType, final BigDecimal taxRate,
                      BigDecimal taxAmount, String taxRef, String taxCode, boolean withholdTax,
                      String taxDescription, String taxLawFirmId, String taxLawFirmOfficeId,
                      String taxCountry, String taxStateProvince, Long taxOnTax,
                      BigDecimal taxHarmonized, String taxGroupItems, String taxAlias) {
        this.taxAmount = taxAmount;
        this.taxRate = taxRate;
        this.chargeType = chargeType;
        this.taxType = taxType;
        this.taxRef = taxRef;
        this.taxCode = taxCode;
        this.withholdTax = withholdTax;
        this.taxDescription = taxDescription;
        this.taxLawFirmId = taxLawFirmId;
        this.taxLawFirmOfficeId = taxLawFirmOfficeId;
        this.taxCountry = taxCountry;
        this.taxStateProvince = taxStateProvince;
        this.taxOnTax = taxOnTax;
        this.taxHarmonized = taxHarmonized;
        this.taxGroupItems = taxGroupItems;
        this.taxAlias = taxAlias;
    }

    public TaxChargeType getChargeType() {
        return chargeType;
    }

    public String getTaxType() {
        return taxType;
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

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public String getTaxRef() {
        return taxRef;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * The "is" prefix follows the JavaBeans convention for a primitive boolean, so bean-based
     * tools expose the property as withholdTax.
     */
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

    public void setChargeType(TaxChargeType chargeType) {
        this.chargeType = chargeType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxRef(String taxRef) {
        this.taxRef = taxRef;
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
