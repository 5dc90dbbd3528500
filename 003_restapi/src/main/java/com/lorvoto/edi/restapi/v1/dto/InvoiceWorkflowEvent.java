/*
 * Describes one step in an invoice's workflow history: which task ran, the comment recorded for
 * it, when it happened and which user acted, keyed by its own event reference. Unlike InvoiceNote
 * it is mutable, with a setter for every field, and InvoiceWorkflowEventsResponse returns a list
 * of these.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class InvoiceWorkflowEvent {

    @Schema(description = "Unique reference number for the invoice workflow event", example = "R1RxcUk5QnJ2cGMrN2J5VlA3aHlGQT09", minLength = 32, maxLength = 32)
    private String eventRef;

    /**
     * The schema text names the standard task names for the first workflow step and for approval;
     * any other value comes from a custom workflow step.
     */
    @Schema(description = "Workflow task name specific to your custom workflow steps for the events between submission and approval. The standard task name of initial workflow step is “nonBpelWorkflowBegin” and invoice approval workflow step is “nonBpelApproved”", example = "nonBpelWorkflowBegin", minLength = 1, maxLength = 255)
    private String taskName;

    /**
     * Per the schema, comments take the form 'Activity -> Workflow Action'; the 322-character
     * limit is only documented here and nothing in this class checks it.
     */
    @Schema(description = "A comment describing the event. Workflow action will be captured in the format “Activity -> Workflow Action”. Standard ones are 'Activity -> Starting Workflow' for initial step and 'Approve Invoice' for invoice approval", example = "Re-starting Invoice Workflow", maxLength = 322)
    private String eventComment;

    @Schema(description = "Date and timestamp of the workflow event")
    private Date eventDate;

    @Schema(description = "Identifier of the user taking the action",  example = "R1RxcUk5QnJ2cGMrN2J5VlA3aHlGQT09", minLength = 32, maxLength = 32)
    private String userRef;

    /**
     * Takes all five fields in order; as four of the parameters are Strings, swapping two of them
     * still compiles but fills the wrong fields.
     */
    public InvoiceWorkflowEvent(String eventRef, String taskName, String eventComment, Date eventDate, String userRef) {
        this.eventRef = eventRef;
        this.taskName = taskName;
        this.eventComment = eventComment;
        this.eventDate = eventDate;
        this.userRef = userRef;
    }

    public String getEventRef() {
        return this.eventRef;
    }

    public void setEventRef(String eventRef) {
        this.eventRef = eventRef;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getEventComment() {
        return this.eventComment;
    }

    public void setEventComment(String eventComment) {
        this.eventComment = eventComment;
    }

    public Date getEventDate() {
        return this.eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getUserRef() {
        return this.userRef;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }

}
