/*
 * Wraps a single invoice submission type in a Notification-based response, with the @Schema
 * annotation describing that one field for the API model.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.InvoiceSubmissionType;

import io.swagger.v3.oas.annotations.media.Schema;

public class InvoiceSubmissionTypeResponse extends Notification {

    /**
     * Leaves invoiceSubmissionType null; only the one-argument constructor sets it, since there is
     * no setter.
     */
    public InvoiceSubmissionTypeResponse() {
        super();
    }

    @Schema(description = "Type of Invoice Submission", example = "ELECTRONIC", maxLength = 10)
    private InvoiceSubmissionType invoiceSubmissionType;

    public InvoiceSubmissionTypeResponse(InvoiceSubmissionType invoiceSubmissionType) {
        this.invoiceSubmissionType = invoiceSubmissionType;
    }

    public InvoiceSubmissionType getInvoiceSubmissionType() {
        return this.invoiceSubmissionType;
    }
}
