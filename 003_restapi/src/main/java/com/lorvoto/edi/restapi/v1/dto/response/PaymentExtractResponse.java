/*
 * Response listing invoice payments for an extract. The Notification properties named in the
 * annotation are handled specially, and the list is set only through the constructor.
 */
package com.lorvoto.edi.restapi.v1.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.Payment;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * With allowGetters and allowSetters both true, the three named Notification properties are still
 * written on output and still accepted on input.
 */
@JsonIgnoreProperties(value = { "messages", "links", "action" }, allowGetters = true, allowSetters = true)
public class PaymentExtractResponse extends Notification {

	@Schema(description = "List of invoice payments.")
	private List<Payment> payments;

	// The list stays null here, and there is no setter, so getPayments returns null for objects
	// built this way.
	public PaymentExtractResponse() {
		super();
	}

	public PaymentExtractResponse(List<Payment> payments) {
		super();
		this.payments = payments;
	}

	public List<Payment> getPayments() {
		return payments;
	}
}
