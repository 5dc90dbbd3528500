/*
 * Records one entry in an invoice's history: what happened, when, with what comment and by which
 * user reference. invoiceGuid links the entry to its invoice on the server but is left out of JSON
 * and of the API model, so clients see only the event fields. Setters and the full constructor
 * fill the fields, and toString prints all six of them, including the hidden invoiceGuid, for
 * logging.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class InvoiceEventHistory {

    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private String invoiceGuid;

    @Schema(description = "Unique reference number for the invoice event", example = "R1RxcUk5QnJ2cGMrN2J5VlA3aHlGQT09", minLength = 32, maxLength = 32)
    private String eventRef;

    /**
     * The 255 limit is only documented in the schema; nothing here truncates or rejects a longer
     * description.
     */
    @Schema(description = "Description of the event", example = "Invoice Supplementary Edit", maxLength = 255)

    private String eventDescription;

    @Schema(description = "Date and timestamp of the invoice event")
    private Date eventDate;

    @Schema(description = "Comment on the invoice event", example = "Updating invoice due date", maxLength = 255)
    private String comment;

    @Schema(description = "Identifier of the user taking the action", example = "R1RxcUk5QnJ2cGMrN2J5VlA3aHlGQT09", minLength = 32, maxLength = 32)
    private String userRef;

    public InvoiceEventHistory() {
    }

    public InvoiceEventHistory(String invoiceGuid, String eventRef, String eventDescription, Date eventDate,
	    String comment, String userRef) {
	this.invoiceGuid = invoiceGuid;
	this.eventRef = eventRef;
	this.eventDescription = eventDescription;
	this.eventDate = eventDate;
	this.comment = comment;
	this.userRef = userRef;
    }

    public String getInvoiceGuid() {
	return invoiceGuid;
    }

    @JsonIgnore
    @ApiModelProperty(hidden = true)
    public void setInvoiceGuid(String invoiceGuid) {
	this.invoiceGuid = invoiceGuid;
    }

    public String getEventRef() {
	return eventRef;
    }

    public void setEventRef(String eventRef) {
	this.eventRef = eventRef;
    }

    public void setEventDescription(String eventDescription) {
	this.eventDescription = eventDescription;
    }

    public void setEventDate(Date eventDate) {
	this.eventDate = eventDate;
    }

    public void setComment(String comment) {
	this.comment = comment;
    }

    public void setUserRef(String userRef) {
	this.userRef = userRef;
    }

    public String getEventDescription() {
	return eventDescription;
    }

    public Date getEventDate() {
	return eventDate;
    }

    public String getComment() {
	return comment;
    }

    public String getUserRef() {
	return userRef;
    }

    @Override
    public String toString() {
	return "InvoiceEventHistory [invoiceGuid=" + invoiceGuid + ", eventRef=" + eventRef + ", eventDescription="
		+ eventDescription + ", eventDate=" + eventDate + ", comment=" + comment + ", userRef=" + userRef + "]";
    }

}
