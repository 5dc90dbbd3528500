/*
 * Mutable notification for one deleted invoice, filled through setters with the invoice GUID,
 * event time, acting user reference, the invoice's client office and an internal event reference.
 * eventRef is marked @JsonIgnore, so it stays on the Java object but is left out of JSON output
 * and is not read from JSON input.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class DeletedInvoiceEvent extends Notification {

    @Schema(description = "The number/invoice identifier of the specified invoice",example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    private String invoiceGuid;

    @Schema(description = "The date and time of the event")
    private Date eventDate;

    @Schema(description = "Reference id for a client user or lawfirm user",example = "c0xyRUh5WTM1YUVFUGxEOVozUklYUT09", minLength = 32, maxLength = 32)
    private String userRef;

    /**
     * Held as a whole ClientOffice object, so the event carries the office itself and not just its
     * id.
     */
    @Schema(description = "The client office of the invoice associated with the event")
    private ClientOffice clientOffice;

    @JsonIgnore
    private String eventRef;

    public String getInvoiceGuid() {
        return invoiceGuid;
    }

    public void setInvoiceGuid(String invoiceGuid) {
        this.invoiceGuid = invoiceGuid;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }

    public String getEventRef() {
        return eventRef;
    }

    public void setEventRef(String eventRef) {
        this.eventRef = eventRef;
    }

    public ClientOffice getClientOffice() {
        return clientOffice;
    }

    public void setClientOffice(ClientOffice clientOffice) {
        this.clientOffice = clientOffice;
    }

    /**
     * Prints invoiceGuid, eventDate, userRef and eventRef but not clientOffice, so log lines built
     * from this carry no office data; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "DeletedInvoiceEvent [invoiceGuid=" + invoiceGuid
                + " eventDate" + eventDate +
                " userRef" + userRef +
                " eventRef" + eventRef +
                "]";
    }
}
