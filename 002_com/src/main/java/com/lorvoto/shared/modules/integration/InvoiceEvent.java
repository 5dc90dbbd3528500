/*
 * Carries one invoice event's values as a Serializable bean. Each field has a plain getter and
 * setter with no validation, so any value passes through unchanged. That includes null in the
 * boxed and reference fields.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.enums.InvoiceStatus;
import java.io.Serializable;
import java.util.Date;

/**
 * One workflow event of an invoice, as an outbound feed or the fast track funder reads it.
 */
public class InvoiceEvent implements Serializable {

    /**
     * Primitive long, like invoiceId: it can never be null and reads 0 until set.
     */
    private long eventId;
    private long invoiceId;
    /**
     * Boxed Long, so unlike eventId and invoiceId it may be null.
     */
    private Long relatedEventId;
    private InvoiceStatus invoiceStatus;
    private Date eventDate;
    private String eventBy;
    private Long matterId;
    /**
     * Held as an int rather than a boolean, so the setter accepts any integer; this class gives no
     * meaning to particular values.
     */
    private int deleted;
    private String currencyId;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean createdByClient;

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Long getRelatedEventId() {
        return relatedEventId;
    }

    public void setRelatedEventId(Long relatedEventId) {
        this.relatedEventId = relatedEventId;
    }

    public InvoiceStatus getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(InvoiceStatus invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public Date getEventDate() {
        return eventDate;
    }

    /**
     * Keeps the given Date reference rather than a copy, so the caller and this event share one
     * mutable object.
     */
    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventBy() {
        return eventBy;
    }

    public void setEventBy(String eventBy) {
        this.eventBy = eventBy;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public boolean isCreatedByClient() {
        return createdByClient;
    }

    public void setCreatedByClient(boolean createdByClient) {
        this.createdByClient = createdByClient;
    }
}
