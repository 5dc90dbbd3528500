/*
 * Gathers the twenty-two fields of an invoice charge line and produces an InvoiceCharge:
 * identifiers, timekeeper and task codes, units, rates, adjustments, amounts, and its history and
 * adjustment lists. Instead of passing everything to a constructor, build creates an empty
 * InvoiceCharge and calls one setter per field. Each with-method stores its argument and returns
 * the builder, so chained calls can come in any order and repeated calls overwrite earlier ones.
 * No value is checked, derived or defaulted, so unset fields are passed to their setters as null.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.ChargeType;
import com.lorvoto.edi.restapi.v1.dto.ChargeAdjustment;
import com.lorvoto.edi.restapi.v1.dto.ChargeHistory;
import com.lorvoto.edi.restapi.v1.dto.InvoiceCharge;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class InvoiceChargeBuilder {
    protected Long chargeId;
    protected String chargeRef;
    protected Long chargeNumber;
    protected Date date;
    protected String description;
    protected ChargeType type;
    protected String timekeeperUserRef;
    protected String timekeeperLevelDesc;
    protected String taskCode;
    protected String activityCode;
    /**
     * Units and rate are stored separately from currentUnits and currentRate; the builder neither
     * multiplies them nor compares the two pairs, so any amount below must be supplied by the
     * caller.
     */
    protected BigDecimal units;
    protected BigDecimal rate;
    /**
     * The three adjustment values are independent inputs; none is computed from units, rate or
     * each other here.
     */
    protected BigDecimal vendorAdjustment;
    protected BigDecimal lineItemAdjustment;
    protected BigDecimal invoiceAdjustment;
    protected BigDecimal taxAmount;
    protected BigDecimal netAmount;
    protected BigDecimal grossAmount;
    protected BigDecimal currentUnits;
    protected BigDecimal currentRate;
    /**
     * The history and adjustments lists are held by reference, so a caller that changes a list
     * after passing it changes what build hands to the setters.
     */
    protected List<ChargeHistory> history;
    protected List<ChargeAdjustment> adjustments;

    public InvoiceChargeBuilder withChargeId(final Long chargeId) {
        this.chargeId = chargeId;
        return this;
    }

    public InvoiceChargeBuilder withChargeRef(final String chargeRef) {
        this.chargeRef = chargeRef;
        return this;
    }

    public InvoiceChargeBuilder withChargeNumber(final Long chargeNumber) {
        this.chargeNumber = chargeNumber;
        return this;
    }

    public InvoiceChargeBuilder withDate(final Date date) {
        this.date = date;
        return this;
    }

    public InvoiceChargeBuilder withDescription(final String description) {
        this.description = description;
        return this;
    }

    /**
     * The method name says charge type, but the value goes into the field named type, which build
     * passes to setType.
     */
    public InvoiceChargeBuilder withChargeType(final ChargeType type) {
        this.type = type;
        return this;
    }

    public InvoiceChargeBuilder withTimekeeperUserRef(final String timekeeperUserRef) {
        this.timekeeperUserRef = timekeeperUserRef;
        return this;
    }

    public InvoiceChargeBuilder withTimekeeperLevelDesc(final String timekeeperLevelDesc) {
        this.timekeeperLevelDesc = timekeeperLevelDesc;
        return this;
    }

    public InvoiceChargeBuilder withTaskCode(final String taskCode) {
        this.taskCode = taskCode;
        return this;
    }

    public InvoiceChargeBuilder withActivityCode(final String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public InvoiceChargeBuilder withUnits(final BigDecimal units) {
        this.units = units;
        return this;
    }

    public InvoiceChargeBuilder withRate(final BigDecimal rate) {
        this.rate = rate;
        return this;
    }

    public InvoiceChargeBuilder withVendorAdjustment(final BigDecimal vendorAdjustment) {
        this.vendorAdjustment = vendorAdjustment;
        return this;
    }

    public InvoiceChargeBuilder withLineItemAdjustment(final BigDecimal lineItemAdjustment) {
        this.lineItemAdjustment = lineItemAdjustment;
        return this;
    }

    public InvoiceChargeBuilder withInvoiceAdjustment(final BigDecimal invoiceAdjustment) {
        this.invoiceAdjustment = invoiceAdjustment;
        return this;
    }

    public InvoiceChargeBuilder withTaxAmount(final BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
        return this;
    }

    /**
     * Net and gross amounts are taken as given; with taxAmount also set separately, nothing here
     * keeps gross equal to net plus tax.
     */
    public InvoiceChargeBuilder withNetAmount(final BigDecimal netAmount) {
        this.netAmount = netAmount;
        return this;
    }

    public InvoiceChargeBuilder withGrossAmount(final BigDecimal grossAmount) {
        this.grossAmount = grossAmount;
        return this;
    }

    public InvoiceChargeBuilder withCurrentUnits(final BigDecimal currentUnits) {
        this.currentUnits = currentUnits;
        return this;
    }

    public InvoiceChargeBuilder withCurrentRate(final BigDecimal currentRate) {
        this.currentRate = currentRate;
        return this;
    }

    public InvoiceChargeBuilder withHistory(final List<ChargeHistory> history) {
        this.history = history;
        return this;
    }

    public InvoiceChargeBuilder withAdjustments(final List<ChargeAdjustment> adjustments) {
        this.adjustments = adjustments;
        return this;
    }

    /**
     * Each call creates a fresh InvoiceCharge and fills it from the builder's current fields, so
     * repeated builds give separate objects. The same two list references are handed to every
     * object's setters.
     */
    public InvoiceCharge build() {
        InvoiceCharge invoiceCharge = new InvoiceCharge();

        invoiceCharge.setChargeId(chargeId);
        invoiceCharge.setChargeRef(chargeRef);
        invoiceCharge.setChargeNumber(chargeNumber);
        invoiceCharge.setDate(date);
        invoiceCharge.setDescription(description);
        invoiceCharge.setType(type);
        invoiceCharge.setTimekeeperUserRef(timekeeperUserRef);
        invoiceCharge.setTimekeeperLevelDesc(timekeeperLevelDesc);
        invoiceCharge.setTaskCode(taskCode);
        invoiceCharge.setActivityCode(activityCode);
        invoiceCharge.setUnits(units);
        invoiceCharge.setRate(rate);
        invoiceCharge.setVendorAdjustment(vendorAdjustment);
        invoiceCharge.setLineItemAdjustment(lineItemAdjustment);
        invoiceCharge.setInvoiceAdjustment(invoiceAdjustment);
        invoiceCharge.setTaxAmount(taxAmount);
        invoiceCharge.setNetAmount(netAmount);
        invoiceCharge.setGrossAmount(grossAmount);
        invoiceCharge.setCurrentUnits(currentUnits);
        invoiceCharge.setCurrentRate(currentRate);
        invoiceCharge.setHistory(history);
        invoiceCharge.setAdjustments(adjustments);

        return invoiceCharge;
    }
}
