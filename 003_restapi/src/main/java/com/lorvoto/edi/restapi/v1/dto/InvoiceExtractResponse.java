/*
 * Pairs an available count with a list of InvoiceExtract records by handing both to its generic
 * base class.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class InvoiceExtractResponse extends AvailableCounterExtractionResponse<InvoiceExtract> {
    public InvoiceExtractResponse(Integer availableCount, List<InvoiceExtract> invoices) {
        super(availableCount, invoices);
    }

}
