/*
 * Holds one invoice-level adjustment: its description, whether it applies to fees, expenses or
 * both, the adjustment type, a percentage or amount, user and adjustment references, and a set of
 * tax fields. getTaxSummary copies the tax fields into a new TaxSummary and turns ChargeType into
 * TaxChargeType through its string form. OpenAPI Schema annotations document only the first seven
 * fields; they describe the API and do not enforce anything at runtime.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.AdjustmentType;
import com.lorvoto.edi.restapi.v1.datatypes.ChargeType;
import com.lorvoto.edi.restapi.v1.datatypes.TaxChargeType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

public class InvoiceAdjustment {

    /**
     * maxLength values in these Schema annotations are for the API docs; setters accept strings of
     * any length.
     */
    @Schema(description="Description of Invoice Adjustment", example="This Adjustment is for API endpoint example", maxLength=255)
    private String description;
    @Schema(description="Indicates if Adjustment applies to Fees, Expenses or both Fees and Expenses", example="FEE", maxLength=255)
    private ChargeType chargeType;
    @Schema(description="The type of Invoice Adjustment", example="FIXED_AMOUNT", maxLength=255)
    private AdjustmentType adjustmentType;
    /**
     * multipleOf 1.0E-15 documents up to fifteen decimal places for the percentage; the BigDecimal
     * keeps whatever scale it is given.
     */
    @Schema(description="The Adjustment percentage relevant to percentage of discount types", example="5", type="number", maxLength=24, multipleOf=1.0E-15, format="double")
    private BigDecimal percentage;
    /**
     * The amount is documented with six decimal places, for example 100 or 100.123456.
     */
    @Schema(description="The Monetary Invoice Adjustment Amount", example="100", type="number", maxLength=23, multipleOf=1.0E-6, format="double")
    private BigDecimal amount;
    @Schema(description="The Unique Encrypted User who Adjusted the Invoice", example="UGdCZXF5V1dreVlEOVJmckFBSGV0dz09", maxLength=32)
  private String userRef;
    @Schema(description="The Unique Encrypted Reference Number for the Adjustment", example="cFdsOHNZTDBHS2UzRXlKMndVdrxDZz09", maxLength=32)
    private String adjustmentRef;
    /**
     * The tax fields have no Schema annotation and feed getTaxSummary, which reads taxType,
     * taxAmount, taxDesc, taxCountry, taxStateProvince and taxRate.
     */
    private String taxType;
    private BigDecimal taxAmount;
    private String taxDesc;
    private String taxId;
    private String taxCountry;
    private String taxStateProvince;
    private BigDecimal taxRate;

    /**
     * Arguments map to fields in declaration order. Several neighbouring parameters share a type
     * (percentage and amount are both BigDecimal; userRef, adjustmentRef and taxType are all
     * String), so swapped arguments compile without error.
     */
    public InvoiceAdjustment(String description, ChargeType chargeType,
            AdjustmentType adjustmentType, BigDecimal percentage,
            BigDecimal amount, String userRef, String adjustmentRef,
            String taxType, BigDecimal taxAmount, String taxDesc, String taxId,
            String taxCountry, String taxStateProvince, BigDecimal taxRate) {
        super();
        this.description = description;
        this.chargeType = chargeType;
        this.adjustmentType = adjustmentType;
        this.percentage = percentage;
        this.amount = amount;
        this.userRef = userRef;
        this.adjustmentRef = adjustmentRef;
        this.taxType = taxType;
        this.taxAmount = taxAmount;
        this.taxDesc = taxDesc;
        this.taxId = taxId;
        this.taxCountry = taxCountry;
        this.taxStateProvince = taxStateProvince;
        this.taxRate = taxRate;
    }

    /**
     * The no-argument constructor lets Jackson build an instance and fill it through setters.
     */
    public InvoiceAdjustment() {
        super();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ChargeType getChargeType() {
        return chargeType;
    }

    public void setChargeType(ChargeType chargeType) {
        this.chargeType = chargeType;
    }

    public AdjustmentType getAdjustmentType() {
        return adjustmentType;
    }

    public void setAdjustmentType(AdjustmentType adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }

    public String getAdjustmentRef() {
        return adjustmentRef;
    }

    public void setAdjustmentRef(String adjustmentRef) {
        this.adjustmentRef = adjustmentRef;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxDesc() {
        return taxDesc;
    }

    public void setTaxDesc(String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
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

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null fields print as "null".
        return "InvoiceAdjustment [description=" + description + ", chargeType="
                + chargeType + ", adjustmentType=" + adjustmentType
                + ", percentage=" + percentage + ", amount=" + amount
                + ", userRef=" + userRef + ", adjustmentRef=" + adjustmentRef
                + ", taxType=" + taxType + ", taxAmount=" + taxAmount
                + ", taxDesc=" + taxDesc + ", taxId=" + taxId + ", taxCountry="
                + taxCountry + ", taxStateProvince=" + taxStateProvince
                + ", taxRate=" + taxRate + "]";
    }

    /**
     * Builds a new TaxSummary on each call, so later changes to the summary do not touch this
     * adjustment. The charge type is converted by passing chargeType.getChargeType() to
     * TaxChargeType.fromString, so the result depends on that method recognising the string.
     */
    public TaxSummary getTaxSummary () {
      TaxSummary taxSummary = new TaxSummary();
      taxSummary.setTaxType(taxType);
      // When chargeType is null, the tax charge type is left empty.
      if (chargeType != null) {
        taxSummary.setChargeType(TaxChargeType.fromString(chargeType.getChargeType()));
      }
      // The tax values are handed over as they stand, with no rounding or null replacement; a
      // missing taxAmount stays null in the summary.
      taxSummary.setTaxAmount(taxAmount);
      taxSummary.setTaxDescription(taxDesc);
      taxSummary.setTaxCountry(taxCountry);
      taxSummary.setTaxStateProvince(taxStateProvince);
      taxSummary.setTaxRate(taxRate);
      return taxSummary;
    }
}
