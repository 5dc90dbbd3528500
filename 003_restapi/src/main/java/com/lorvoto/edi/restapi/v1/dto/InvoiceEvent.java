/*
 * Describes one event that happened to an invoice, as a Notification subclass with plain getters
 * and setters and only the implicit no-argument constructor. The @Schema annotations document each
 * field for the OpenAPI description. Their lengths and examples are for readers of that
 * description, and this class does not check them. relatedEventRef lets one event point to another
 * by its eventRef.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.InvoiceStatus;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class InvoiceEvent extends Notification {

    /**
     * Documented as a 36-character UUID, that is 32 hex digits plus four hyphens; a plain String
     * holds it, so the format is not enforced here.
     */
    @Schema(description = "The number/invoice identifier of the specified invoice", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    private String invoiceGuid;

    @Schema(description = "The date and time of the event")
    private Date eventDate;

    @Schema(description = "The unique reference number to identify the event", example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09", minLength = 32, maxLength = 32)
    private String eventRef;

    /**
     * The status value also names the kind of event, so one InvoiceStatus constant tells what
     * happened.
     */
    @Schema(description = "The event which occurred on the invoice", example = "REJECTED")
    private InvoiceStatus invoiceStatus;

    @Schema(description = "The client office of the invoice associated with the event")
    private ClientOffice clientOffice;

    @Schema(description = "The reference number to identify the related event", example = "aSs4U2dzTUdkZUlEaXkyQmk0VTY1UT09", minLength = 32, maxLength = 32)
    private String relatedEventRef;

    public String getInvoiceGuid() {
	return invoiceGuid;
    }

    public void setInvoiceGuid(String invoiceGuid) {
	this.invoiceGuid = invoiceGuid;
    }

    public String getEventRef() {
	return eventRef;
    }

    public void setEventRef(String eventRef) {
	this.eventRef = eventRef;
    }

    public InvoiceStatus getInvoiceStatus() {
	return invoiceStatus;
    }

    public void setInvoiceStatus(InvoiceStatus invoiceStatus) {
	this.invoiceStatus = invoiceStatus;
    }

    public ClientOffice getClientOffice() {
	return clientOffice;
    }

    public void setClientOffice(ClientOffice clientOffice) {
	this.clientOffice = clientOffice;
    }

    public Date getEventDate() {
	return eventDate;
    }

    public void setEventDate(Date eventDate) {
	this.eventDate = eventDate;
    }

    public String getRelatedEventRef() {
		return relatedEventRef;
	}

	public void setRelatedEventRef(String relatedEventRef) {
		this.relatedEventRef = relatedEventRef;
	}

}
