/*
 * Holds one approval of an invoice, with its time, sequence number and allocations, and orders
 * approvals by time so that a sorted list runs from oldest to newest.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

public class InvoiceApproval extends ApprovalEvent implements Comparable<InvoiceApproval> {

	@Schema(description = "Date and time of the invoice approval")
	private Date date;
	@Schema(description = "Invoice approval number", example = "1")
	private Integer approvalNumber;
	private List<InvoiceAllocation> allocations;
	
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public Integer getApprovalNumber() {
		return approvalNumber;
	}
	public void setApprovalNumber(Integer approvalNumber) {
		this.approvalNumber = approvalNumber;
	}
	public List<InvoiceAllocation> getAllocations() {
		return allocations;
	}
	public void setAllocations(List<InvoiceAllocation> allocations) {
		this.allocations = allocations;
	}
	
	@Override
	public int compareTo(InvoiceApproval invoiceApproval) {
		// Nulls sort first: a missing date against a present one gives -1, two missing dates tie
		// at 0, and two present dates fall back to Date order.
		if (this.date == null && invoiceApproval.getDate() == null) {
			return 0;
		} else if (this.date == null) {
			return -1;
		} else if (invoiceApproval.getDate() == null) {
			return 1;
		} else {
			return this.date.compareTo(invoiceApproval.getDate());
		}
	}
	
}
