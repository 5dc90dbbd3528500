/*
 * Hands a list of InvoiceAllocation items to the ExtractionResponse constructor. The Jackson
 * annotation names the messages, action and links properties.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(value = {"messages", "action", "links"}, allowGetters = true, allowSetters = true)
public class InvoiceAllocationResponse extends ExtractionResponse<InvoiceAllocation> {

    public InvoiceAllocationResponse(List<InvoiceAllocation> invoiceAllocations) {
      super(invoiceAllocations);
    }

}
