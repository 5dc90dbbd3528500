/*
 * Collects InvoiceEventHistory entries for one response, starting from an empty ArrayList so add
 * works after the no-argument constructor.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.ArrayList;
import java.util.List;

public class InvoiceEventHistoryResponse extends Notification {

    private List<InvoiceEventHistory> invoiceEventHistoryList = new ArrayList<>();

    public InvoiceEventHistoryResponse() {
    }

    /**
     * The given list replaces the default one and add then appends to it, so a null list makes add
     * throw and an unmodifiable list rejects additions.
     */
    public InvoiceEventHistoryResponse(List<InvoiceEventHistory> invoiceEventHistoryList) {
	super();
	this.invoiceEventHistoryList = invoiceEventHistoryList;
    }

    public List<InvoiceEventHistory> getInvoiceEventHistoryList() {
	return invoiceEventHistoryList;
    }

    public void add(InvoiceEventHistory invoiceEventHistory) {
	this.invoiceEventHistoryList.add(invoiceEventHistory);
    }

    @Override
    public String toString() {
	return "InvoiceEventHistoryResponse [invoiceEventHistoryList=" + invoiceEventHistoryList + "]";
    }

}
