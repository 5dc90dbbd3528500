/*
 * Wraps one ApprovalEvent on top of Notification; the no-argument constructor leaves the event
 * null.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ApprovalEventResponse extends Notification {
	
	private ApprovalEvent approvalEvent;

	public ApprovalEventResponse() {
		super();
	}

	public ApprovalEventResponse(ApprovalEvent approvalEvent) {
		super();
		this.approvalEvent = approvalEvent;
	}

	public ApprovalEvent getApprovalEvent() {
		return approvalEvent;
	}
}
