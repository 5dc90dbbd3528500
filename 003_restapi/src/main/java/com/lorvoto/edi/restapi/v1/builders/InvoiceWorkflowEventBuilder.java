/*
 * Collects the five parts of an invoice workflow event through chained with-methods, each storing
 * one value and returning the same builder, and build() passes them in a fixed order to the
 * InvoiceWorkflowEvent constructor.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.InvoiceWorkflowEvent;

import java.util.Date;

public class InvoiceWorkflowEventBuilder {
	
	protected String eventRef;
	protected String taskName;
	protected String eventComment;
	protected Date eventDate;
	protected String userRef;
	
	public InvoiceWorkflowEventBuilder withEventRef(final String eventRef) {
		this.eventRef = eventRef;
		return this;
	}
	
	public InvoiceWorkflowEventBuilder withTaskName(final String taskName) {
		this.taskName = taskName;
		return this;
	}
	
	public InvoiceWorkflowEventBuilder withEventComment(final String eventComment) {
		this.eventComment = eventComment;
		return this;
	}
	
	public InvoiceWorkflowEventBuilder withEventDate(final Date eventDate) {
		this.eventDate = eventDate;
		return this;
	}
	
	public InvoiceWorkflowEventBuilder withUserRef(final String userRef) {
		this.userRef = userRef;
		return this;
	}
	
	public InvoiceWorkflowEvent build() {
		// Unset values are passed as null; four of the five are Strings, so their order here must
		// match the constructor's.
		return new InvoiceWorkflowEvent(eventRef, taskName, eventComment, eventDate, userRef);
	}

}
