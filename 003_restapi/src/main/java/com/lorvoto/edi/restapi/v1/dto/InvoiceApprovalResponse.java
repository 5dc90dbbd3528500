/*
 * Wraps invoice approvals together with the law firm's invoice ID and finds one approval by its
 * event reference.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class InvoiceApprovalResponse extends ExtractionResponse<InvoiceApproval> {
	
	@Schema(description = "Law firm invoice ID", example = "496792")
	private String lawFirmInvoiceId = "";

	public InvoiceApprovalResponse() {
		super();
	}
	
	public InvoiceApprovalResponse(List<InvoiceApproval> invoiceApprovals, String lawFirmInvoiceId) {
		super(invoiceApprovals);
		this.lawFirmInvoiceId = lawFirmInvoiceId;
	}
	
	public String getLawFirmInvoiceId() {
		return lawFirmInvoiceId;
	}
	
	/**
	 * Returns any approval whose event reference equals eventRef, or null if none does; eventRef
	 * must be non-null because equals is called on it.
	 */
	public InvoiceApproval getInvoiceApproval(String eventRef) {
		return getEntities().stream().filter(invoiceApproval -> eventRef.equals(invoiceApproval.getEventRef())).findAny().orElse(null);
	}
	
}
