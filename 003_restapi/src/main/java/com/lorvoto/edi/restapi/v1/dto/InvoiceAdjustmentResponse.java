/*
 * A Notification subclass that carries a list of invoice adjustments, set only through the
 * constructor and read through getAdjustments.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class InvoiceAdjustmentResponse extends Notification {
    /**
     * ArraySchema tells the OpenAPI docs that each element is an InvoiceAdjustment.
     */
    @ArraySchema(schema = @Schema(implementation = InvoiceAdjustment.class))
    List<InvoiceAdjustment> adjustments;

    public InvoiceAdjustmentResponse() { super(); }

    public InvoiceAdjustmentResponse(List<InvoiceAdjustment> adjustments) {
        super();
        this.adjustments = adjustments;
    }

    public List<InvoiceAdjustment> getAdjustments() {
        return adjustments;
    }
}
