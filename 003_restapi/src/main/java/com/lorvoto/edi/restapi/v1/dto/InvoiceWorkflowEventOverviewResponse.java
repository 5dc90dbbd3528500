/*
 * Carries a page of workflow event overviews through ExtractionResponse together with its
 * date-range cursor; the no-argument constructor leaves the cursor null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class InvoiceWorkflowEventOverviewResponse extends ExtractionResponse<InvoiceWorkflowEventOverview> {

    private DateRangeCursorInfo dateRangeCursorInfo;

    public InvoiceWorkflowEventOverviewResponse() {
        super();
    }

    public InvoiceWorkflowEventOverviewResponse(List<InvoiceWorkflowEventOverview> workflowEvents, DateRangeCursorInfo dateRangeCursorInfo) {
        super(workflowEvents);
        this.dateRangeCursorInfo = dateRangeCursorInfo;
    }

    public DateRangeCursorInfo getDateRangeCursorInfo() {
        return this.dateRangeCursorInfo;
    }

}
