/*
 * Carries the result of one invoice approval event back to a caller: the amount approved and, next
 * to it, the status, amount, currency and message of an early payment. Every field is a plain
 * value with a getter and setter and no checks, so any of them may be null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

@ApiModel(description="Invoice Approval Detail")
public class InvoiceApprovalDetail {
	
	@Schema(description = "The Invoice approval event ID", example = "13852723", minLength=1, maxLength=11)
	private Long eventId;
	/**
	 * Amounts are BigDecimal so that cents are not lost to binary rounding; the schema's
	 * multipleOf of 0.000001 declares up to six decimal places, so 550.125 fits while 550.1234567
	 * does not.
	 */
	@Schema(description = "The Amount the client has approved", minimum = "0", example = "550", type = "number", format = "double", multipleOf = 0.000001)
	private BigDecimal approvedAmount;
	@Schema(description = "Fast Track Early Payment Status",	example = "NONE")
	private String earlyPaymentStatus;
	@Schema(description = "Fast Track Early Payment Amount", minimum = "0", example = "100", type = "number", format = "double", multipleOf = 0.000001)
	private BigDecimal earlyPaymentAmount;
	/**
	 * The currency code is declared as exactly three characters, as in the USD example, and
	 * nothing here checks that length.
	 */
	@Schema(description = "Fast Track Early Payment Currency Code", example = "USD", minLength = 3, maxLength = 3)
	private String earlyPaymentCurrencyCode;
	@Schema(description = "Fast Track Early Payment Message", maxLength = 1024, example = "Early Payment Message")
	private String earlyPaymentMessage;
	
	public Long getEventId() {
		return eventId;
	}
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}
	public BigDecimal getApprovedAmount() {
		return approvedAmount;
	}
	public void setApprovedAmount(BigDecimal approvedAmount) {
		this.approvedAmount = approvedAmount;
	}
	public String getEarlyPaymentStatus() {
		return earlyPaymentStatus;
	}
	public void setEarlyPaymentStatus(String earlyPaymentStatus) {
		this.earlyPaymentStatus = earlyPaymentStatus;
	}
	public BigDecimal getEarlyPaymentAmount() {
		return earlyPaymentAmount;
	}
	public void setEarlyPaymentAmount(BigDecimal earlyPaymentAmount) {
		this.earlyPaymentAmount = earlyPaymentAmount;
	}
	public String getEarlyPaymentCurrencyCode() {
		return earlyPaymentCurrencyCode;
	}
	public void setEarlyPaymentCurrencyCode(String earlyPaymentCurrencyCode) {
		this.earlyPaymentCurrencyCode = earlyPaymentCurrencyCode;
	}
	public String getEarlyPaymentMessage() {
		return earlyPaymentMessage;
	}
	public void setEarlyPaymentMessage(String earlyPaymentMessage) {
		this.earlyPaymentMessage = earlyPaymentMessage;
	}
}
