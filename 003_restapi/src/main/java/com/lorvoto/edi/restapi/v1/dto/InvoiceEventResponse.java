/*
 * Pairs a page of InvoiceEvent items, handed to ExtractionResponse, with DateRangeCursorInfo
 * describing the cursor; the no-argument constructor leaves the cursor null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class InvoiceEventResponse extends ExtractionResponse<InvoiceEvent> {

    @Schema(description = "Provides information about the cursor")
    private DateRangeCursorInfo dateRangeCursorInfo;

    public InvoiceEventResponse(List<InvoiceEvent> invoices,
	    DateRangeCursorInfo dateRangeCursorInfo) {
	super(invoices);
	this.dateRangeCursorInfo = dateRangeCursorInfo;
    }

    public InvoiceEventResponse() {
    }

    public DateRangeCursorInfo getDateRangeCursorInfo() {
	return dateRangeCursorInfo;
    }

}
