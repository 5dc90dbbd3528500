/*
 * Request body naming a fee offer and law firm office, the new payment terms, and whether they
 * also apply to unapproved invoices.
 */
package com.lorvoto.shared.modules.fees.dto;

public class PaymentTermsUpdateRequestDTO {
	private Long feeOfferId;

	private Long lawFirmOfficeId;

	/**
	 * Boxed types let a request leave this value or applyToUnapprovedInvoices null. Code that
	 * unboxes them must check for null first, or it gets a NullPointerException.
	 */
	private Integer paymentTerms;

	private Boolean applyToUnapprovedInvoices;

	public Long getFeeOfferId() {
		return feeOfferId;
	}

	public void setFeeOfferId(Long feeOfferId) {
		this.feeOfferId = feeOfferId;
	}

	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public Integer getPaymentTerms() {
		return paymentTerms;
	}

	public void setPaymentTerms(Integer paymentTerms) {
		this.paymentTerms = paymentTerms;
	}

	public Boolean getApplyToUnapprovedInvoices() {
		return applyToUnapprovedInvoices;
	}

	public void setApplyToUnapprovedInvoices(Boolean applyToUnapprovedInvoices) {
		this.applyToUnapprovedInvoices = applyToUnapprovedInvoices;
	}
}
