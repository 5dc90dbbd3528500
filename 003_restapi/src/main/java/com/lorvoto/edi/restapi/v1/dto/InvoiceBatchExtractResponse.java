/*
 * Extends an invoice extract response with a map of processed invoices; the constructor stores the
 * map it receives as is, replacing the empty HashMap, and the getter returns that same map.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceBatchExtractResponse extends InvoiceExtractResponse {
	
	Map<String, String> processedInvoices = new HashMap<String, String>();

	public InvoiceBatchExtractResponse(Integer availableCount, List<InvoiceExtract> invoices, Map<String, String> processedEntities) {
		super(availableCount, invoices);
		this.processedInvoices = processedEntities;
	}
	
	public Map<String, String> getProcessedEntities() {
		return processedInvoices;
	}
}
