package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

/**
 * The invoice list goes to ExtractionResponse unchanged; the no-argument form passes no list.
 */
public class InvoicesOverviewsResponse extends ExtractionResponse<InvoiceOverview> {
    public InvoicesOverviewsResponse() {
        super();
    }

    /**
     * Creates the object from the result
     * @param invoices - a list of invoices
     */
    public InvoicesOverviewsResponse(List<InvoiceOverview> invoices) {
        super(invoices);
    }
}
