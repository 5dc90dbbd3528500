/*
 * Reports the outcome of a fee structure change. It echoes the request object back and adds the
 * action held by the Notification base, plus an optional event id.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * DTO to return status of the fee structure change operation
 */
public class FeeStructureChangeResponse extends Notification {
	private FeeStructureChange feeStructureChange;
	@JsonIgnore
	private Long eventId;
	
	public FeeStructureChangeResponse() {
		super();
	}
	public FeeStructureChangeResponse(FeeStructureChange feeStructureChange, Action action) {	
		// Leaves eventId null for callers that have no event to report.
		this(feeStructureChange, null, action);
	}
	public FeeStructureChangeResponse(FeeStructureChange feeStructureChange, Long eventId, Action action) {
		super(action);
		this.feeStructureChange = feeStructureChange;
		this.eventId = eventId;
	}

	public Long getEventId() {
		return eventId;
	}

	public FeeStructureChange getFeeStructureChange() {
		return feeStructureChange;
	}
	
    @Override
	public String toString() {
		return "FeeStructureChangeResponse [feeStructureChange=" + feeStructureChange + ", eventId=" + eventId + "]";
	}

}
