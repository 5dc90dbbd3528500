/*
 * A page of deleted-invoice events: the list goes to the generic extraction response parent, and
 * the date-range cursor beside it gives the start, end and available count of the range covered.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class DeletedInvoiceEventResponse   extends ExtractionResponse<DeletedInvoiceEvent> {

    private DateRangeCursorInfo dateRangeCursorInfo;

    public DeletedInvoiceEventResponse(List<DeletedInvoiceEvent> invoices, DateRangeCursorInfo dateRangeCursorInfo) {
        super(invoices);
        this.dateRangeCursorInfo= dateRangeCursorInfo;
    }

    public DeletedInvoiceEventResponse() {

    }

    public DateRangeCursorInfo getDateRangeCursorInfo() {
        return dateRangeCursorInfo;
    }

}
