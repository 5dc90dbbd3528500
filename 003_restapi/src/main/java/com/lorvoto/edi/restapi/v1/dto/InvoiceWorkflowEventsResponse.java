/*
 * Wraps a list of InvoiceWorkflowEvent objects in a Notification-based response; the no-argument
 * constructor leaves the list null rather than empty.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class InvoiceWorkflowEventsResponse extends Notification {

    private List<InvoiceWorkflowEvent> workflowEventList;

    public InvoiceWorkflowEventsResponse() {
        super();
    }

    public InvoiceWorkflowEventsResponse(List<InvoiceWorkflowEvent> workflowEventList) {
        this.workflowEventList = workflowEventList;
    }

    public List<InvoiceWorkflowEvent> getWorkflowEventList() {
        return this.workflowEventList;
    }

}
