/*
 * Assembles a FeeStructureChange from a fee structure id, a change reason, a description and a
 * pending-invoices flag. The reason is OTHER unless withReason replaces it.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.FeeChangeReason;
import com.lorvoto.edi.restapi.v1.dto.FeeStructureChange;

public class FeeStructureChangeBuilder {
    private String feeStructureId;
    private FeeChangeReason reason;
    private String feeStructureChangeDescription;
    /**
     * Primitive, so it is false until set; withAllowPendingInvoices unboxes its Boolean argument
     * into this field, and passing null throws a NullPointerException.
     */
    private boolean allowPendingInvoices;

    public FeeStructureChangeBuilder() {
        reason = FeeChangeReason.OTHER;
    }

    /**
     * An unset id and an unset description go to the constructor as null.
     */
    public FeeStructureChange build() {
        return new FeeStructureChange(feeStructureId,reason,feeStructureChangeDescription,allowPendingInvoices);
    }

    public FeeStructureChangeBuilder withFeeStructureId(String feeStructureId) {
        this.feeStructureId = feeStructureId;
        return this;
    }

    public FeeStructureChangeBuilder withReason(FeeChangeReason reason) {
        this.reason = reason;
        return this;
    }


    public FeeStructureChangeBuilder withFeeStructureChangeDescription(String feeStructureChangeDescription) {
        this.feeStructureChangeDescription = feeStructureChangeDescription;
        return this;
    }

    public FeeStructureChangeBuilder withAllowPendingInvoices(Boolean allowPendingInvoices) {
        this.allowPendingInvoices = allowPendingInvoices;
        return this;
    }
}
