/*
 * Gathers the user-supplied parts of an invoice adjustment and builds an InvoiceAdjustment from
 * them. Its set-methods store a value and return the builder, so they chain in the same way as the
 * with-methods of the other builders here.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.AdjustmentType;
import com.lorvoto.edi.restapi.v1.datatypes.ChargeType;
import com.lorvoto.edi.restapi.v1.dto.InvoiceAdjustment;

import java.math.BigDecimal;

public class InvoiceAdjustmentBuilder {
    protected String description;
    protected ChargeType chargeType;
    protected AdjustmentType adjustmentType;
    /**
     * Percentage and amount are both kept and passed on as given; nothing here makes one depend on
     * the other or rejects both being set.
     */
    protected BigDecimal percentage;
    protected BigDecimal amount;
    protected String userRef;
    protected String adjustmentRef;

    public InvoiceAdjustmentBuilder setDescription(final String description) {
        this.description = description;
        return this;
    }

    public InvoiceAdjustmentBuilder setChargeType(final ChargeType chargeType) {
        this.chargeType = chargeType;
        return this;
    }

    public InvoiceAdjustmentBuilder setAdjustmentType(final AdjustmentType adjustmentType) {
        this.adjustmentType = adjustmentType;
        return this;
    }

    public InvoiceAdjustmentBuilder setPercentage(final BigDecimal percentage) {
        this.percentage = percentage;
        return this;
    }

    public InvoiceAdjustmentBuilder setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public InvoiceAdjustmentBuilder setUserRef(final String userRef) {
        this.userRef = userRef;
        return this;
    }

    public InvoiceAdjustmentBuilder setAdjustmentRef(final String adjustmentRef) {
        this.adjustmentRef = adjustmentRef;
        return this;
    }

    /**
     * The constructor takes fourteen arguments: the seven fields in declaration order, then seven
     * nulls, so any values beyond these seven cannot be set through this builder.
     */
    public InvoiceAdjustment build() {
        return new InvoiceAdjustment(description, chargeType, adjustmentType, percentage, amount,
                userRef, adjustmentRef, null, null, null, null,null,null,null);
    }
}
