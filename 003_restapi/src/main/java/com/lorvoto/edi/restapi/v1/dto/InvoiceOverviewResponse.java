/*
 * Wraps one InvoiceOverview in a Notification-based response; the no-argument constructor leaves
 * the overview null, so getInvoiceOverview then returns null.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class InvoiceOverviewResponse extends Notification {

    public InvoiceOverviewResponse() {
        super();
    }

    private InvoiceOverview invoiceOverview;

    public InvoiceOverviewResponse(InvoiceOverview invoiceOverview) {
        this.invoiceOverview = invoiceOverview;
    }

    public InvoiceOverview getInvoiceOverview() {
        return invoiceOverview;
    }
}
