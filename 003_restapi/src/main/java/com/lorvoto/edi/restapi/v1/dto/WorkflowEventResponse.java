/*
 * Notification response that wraps one invoice workflow event; the event has a getter but no
 * setter.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class WorkflowEventResponse extends Notification {
	
	private InvoiceWorkflowEvent workflowEvent;

	/**
	 * The no-argument form leaves the event null.
	 */
	public WorkflowEventResponse() {
		super();
	}

	public WorkflowEventResponse(InvoiceWorkflowEvent workflowEvent) {
		super();
		this.workflowEvent = workflowEvent;
	}

	public InvoiceWorkflowEvent getWorkflowEvent() {
		return workflowEvent;
	}
	
	

}
