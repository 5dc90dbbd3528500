/*
 * Collects the fields of a tax summary through chained setters and turns them into a TaxSummary
 * with one constructor call. Each with-method stores its argument unchecked in the matching field
 * and returns the same builder, so calls can come in any order. A repeated call overwrites the
 * earlier value. build reads every field at the moment it runs, so the builder can be changed and
 * built again.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.TaxChargeType;
import com.lorvoto.edi.restapi.v1.dto.TaxSummary;

import java.math.BigDecimal;

public class TaxSummaryBuilder {

    protected TaxChargeType chargeType;
    protected String taxType;
    protected String taxAlias;
    protected BigDecimal taxRate;
    protected BigDecimal taxAmount;
    protected String taxRef;
    protected String taxCode;
    /**
     * Primitive, so withholdTax goes to build as false when withWithholdTax is never called; every
     * other field is an object and goes as null when unset.
     */
    protected boolean withholdTax;
    protected String taxDescription;
    protected String taxLawFirmId;
    protected String taxLawFirmOfficeId;
    protected String taxCountry;
    protected String taxStateProvince;
    protected Long taxOnTax;
    protected BigDecimal taxHarmonized;
    protected String taxGroupItems;

    public TaxSummaryBuilder withChargeType(final TaxChargeType chargeType) {
        this.chargeType=chargeType;
        return this;
    }

    public TaxSummaryBuilder withTaxType(final String taxType) {
        this.taxType=taxType;
        return this;
    }

    public TaxSummaryBuilder withTaxAlias(final String taxAlias) {
        this.taxAlias=taxAlias;
        return this;
    }

    public TaxSummaryBuilder withTaxRate(final BigDecimal taxRate) {
        this.taxRate=taxRate;
        return this;
    }

    public TaxSummaryBuilder withTaxAmount(final BigDecimal taxAmount) {
        this.taxAmount=taxAmount;
        return this;
    }

    public TaxSummaryBuilder withTaxRef(final String taxRef) {
        this.taxRef=taxRef;
        return this;
    }

    public TaxSummaryBuilder withTaxCode(final String taxCode) {
        this.taxCode=taxCode;
        return this;
    }

    public TaxSummaryBuilder withWithholdTax(final boolean withholdTax) {
        this.withholdTax=withholdTax;
        return this;
    }

    public TaxSummaryBuilder withTaxDescription(final String taxDescription) {
        this.taxDescription=taxDescription;
        return this;
    }

    public TaxSummaryBuilder withTaxLawFirmId(final String taxLawFirmId) {
        this.taxLawFirmId=taxLawFirmId;
        return this;
    }

    public TaxSummaryBuilder withTaxLawFirmOfficeId(final String taxLawFirmOfficeId) {
        this.taxLawFirmOfficeId=taxLawFirmOfficeId;
        return this;
    }

    public TaxSummaryBuilder withTaxCountry(final String taxCountry) {
        this.taxCountry=taxCountry;
        return this;
    }

    public TaxSummaryBuilder withTaxStateProvince(final String taxStateProvince) {
        this.taxStateProvince=taxStateProvince;
        return this;
    }

    public TaxSummaryBuilder withTaxOnTax(final Long taxOnTax) {
        this.taxOnTax=taxOnTax;
        return this;
    }

    public TaxSummaryBuilder withTaxHarmonized(final BigDecimal taxHarmonized) {
        this.taxHarmonized=taxHarmonized;
        return this;
    }

    public TaxSummaryBuilder withTaxGroupItems(final String taxGroupItems) {
        this.taxGroupItems=taxGroupItems;
        return this;
    }



    /**
     * Each call makes a new TaxSummary from the current field values. The arguments are
     * positional, and taxAlias goes last rather than next to taxType as in the field list. This
     * order must stay in step with the TaxSummary constructor, because many adjacent parameters
     * are Strings and a swap would still compile.
     */
    public TaxSummary build() {
        return new TaxSummary(chargeType, taxType, taxRate, taxAmount, taxRef, taxCode, withholdTax, taxDescription,  taxLawFirmId, taxLawFirmOfficeId,  taxCountry,
                 taxStateProvince,  taxOnTax,  taxHarmonized,  taxGroupItems, taxAlias);
    }
}
