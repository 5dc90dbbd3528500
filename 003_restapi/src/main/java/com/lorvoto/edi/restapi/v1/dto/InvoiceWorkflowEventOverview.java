/*
 * Summarises one invoice workflow event for extraction, pairing the invoice and event references
 * with the event time and a client office, and gives it value semantics through equals and
 * hashCode over three fields. InvoiceWorkflowEventOverviewResponse pages lists of these along with
 * date-range cursor information. Fields are set only through the constructor, as there are no
 * setters.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class InvoiceWorkflowEventOverview extends Notification {

    @Schema(description = "Unique invoice identifier", example = "16140163-5441-4707-BD05-25D4E88E8390", minLength = 36, maxLength = 36, format = "uuid")
    private String invoiceGuid;

    @Schema(description = "Unique reference number for the workflow event", example = "R1RxcUk5QnJ2cGMrN2J5VlA3aHlGQT09", minLength = 32, maxLength = 32)
    private String eventRef;

    @Schema(description = "Date and time of the invoice workflow event")
    private Date eventDate;

    /**
     * Left out of toString, equals and hashCode, so two overviews that differ only in client
     * office are equal and hash alike.
     */
    private ClientOffice clientOffice;

    public InvoiceWorkflowEventOverview() {
        // Default constructor
    }

    public InvoiceWorkflowEventOverview(String invoiceGuid, String eventRef, Date eventDate, ClientOffice clientOffice) {
        this.invoiceGuid = invoiceGuid;
        this.eventRef = eventRef;
        this.eventDate = eventDate;
        this.clientOffice = clientOffice;
    }

    public String getInvoiceGuid() {
        return this.invoiceGuid;
    }

    public String getEventRef() {
        return this.eventRef;
    }

    public Date getEventDate() {
        return this.eventDate;
    }

    public ClientOffice getClientOffice() {
        return this.clientOffice;
    }

    @Override
    public String toString() {
        return "InvoiceWorkflowEvent [invoiceGuid=" + invoiceGuid + ", eventRef=" + eventRef + ", eventDate=" + eventDate
                + "]";
    }

    /**
     * Combines eventDate, eventRef and invoiceGuid with the usual multiply-by-31 scheme, counting
     * a null field as 0; it reads the same three fields as equals, which keeps equal objects
     * hashing equally.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((eventDate == null) ? 0 : eventDate.hashCode());
        result = prime * result + ((eventRef == null) ? 0 : eventRef.hashCode());
        result = prime * result + ((invoiceGuid == null) ? 0 : invoiceGuid.hashCode());
        result = prime * result;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes rather than using instanceof, so a subclass instance is
        // never equal to a base instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        InvoiceWorkflowEventOverview other = (InvoiceWorkflowEventOverview) obj;
        // Each field check treats two nulls as a match and null against non-null as a mismatch.
        if (eventDate == null) {
            if (other.eventDate != null) {
                return false;
            }
        } else if (!eventDate.equals(other.eventDate)) {
            return false;
        }
        if (eventRef == null) {
            if (other.eventRef != null) {
                return false;
            }
        } else if (!eventRef.equals(other.eventRef)) {
            return false;
        }
        if (invoiceGuid == null) {
            if (other.invoiceGuid != null) {
                return false;
            }
        } else if (!invoiceGuid.equals(other.invoiceGuid)) {
            return false;
        }
        return true;
    }

}
