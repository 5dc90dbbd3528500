/*
 * Builds an InvoiceEventHistory entry for one invoice, keyed by invoiceGuid, from an event ref and
 * description, an event date, a comment and a user ref. Setters store the value and return the
 * builder; build passes the six fields to the constructor by position, so unset ones arrive as
 * null.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.InvoiceEventHistory;

import java.util.Date;

public class InvoiceEventHistoryBuilder
{
    protected String invoiceGuid;
    protected String eventRef;
    protected String eventDescription;
    /**
     * Held by reference, so changing the Date after passing it changes what the next build
     * receives.
     */
    protected Date eventDate;
    protected String comment;
    protected String userRef;

    public InvoiceEventHistoryBuilder withInvoiceGuid(final String invoiceGuid) {
        this.invoiceGuid = invoiceGuid;
        return this;
    }

    public InvoiceEventHistoryBuilder withEventRef(final String eventRef) {
        this.eventRef = eventRef;
        return this;
    }

    public InvoiceEventHistoryBuilder withEventDescription(final String eventDescription) {
        this.eventDescription = eventDescription;
        return this;
    }

    public InvoiceEventHistoryBuilder withEventDate(final Date eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    public InvoiceEventHistoryBuilder withComment(final String comment) {
        this.comment = comment;
        return this;
    }

    public InvoiceEventHistoryBuilder withUserRef(final String userRef) {
        this.userRef = userRef;
        return this;
    }

    public InvoiceEventHistory build() {
        return new InvoiceEventHistory(invoiceGuid, eventRef, eventDescription, eventDate, comment, userRef);
    }
}
