/*
 * Wraps a FeeOfferChange as a Notification built from an Action. It can also carry an event id,
 * which stays internal and is never written to JSON.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class FeeOfferChangeResponse extends Notification {

	private FeeOfferChange feeOfferChange;
	
	@JsonIgnore
	private Long eventId;

	public FeeOfferChangeResponse() {
	}

	public FeeOfferChangeResponse(FeeOfferChange feeOfferChange, long eventId, Action action) {
		super(action);
		this.feeOfferChange = feeOfferChange;
		this.eventId = eventId;
	}

	/**
	 * The event id is left null here. Only the three-argument constructor sets it, autoboxing its
	 * primitive long.
	 */
	public FeeOfferChangeResponse(FeeOfferChange feeOfferChange, Action action) {
		super(action);
		this.feeOfferChange = feeOfferChange;
	}

	public Long getEventId() {
		return eventId;
	}

	public FeeOfferChange getFeeOfferChange() {
		return feeOfferChange;
	}

	@Override
	public String toString() {
		// Includes messages, a field inherited from Notification.
		return "FeeOfferChangeResponse [feeOfferChange=" + feeOfferChange + ", eventId=" + eventId + ", messages="
				+ messages + "]";
	}
}
