package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.lorvoto.edi.restapi.v1.datatypes.InvoiceStatus;

import java.util.Date;
import java.util.List;

/**
 * Query values of an event feed page: start date, page size, cursor and, for invoice events, the
 * invoice statuses. The division name filters the events; unless it is set it stays null and no
 * division filter is sent.
 */
public class EventParams {

    private Date startDate;
    private Integer size;
    private String cursor;
    private List<InvoiceStatus> invoiceStatuses;
    private String divisionName;

    public EventParams(final Date startDate, final Integer size, final String cursor) {
        this(startDate, size, cursor, null);
    }

    public EventParams(final Date startDate, final Integer size, final String cursor,
            final List<InvoiceStatus> invoiceStatuses) {
        this.startDate = startDate;
        this.size = size;
        this.cursor = cursor;
        this.invoiceStatuses = invoiceStatuses;
    }

    /**
     * The start date as ISO 8601 text, or null when none is set.
     */
    public String getStartDate() {
        return startDate != null ? new ISO8601DateFormat().format(startDate) : null;
    }

    public Integer getSize() {
        return size;
    }

    public String getCursor() {
        return cursor;
    }

    public List<InvoiceStatus> getInvoiceStatuses() {
        return invoiceStatuses;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(final String divisionName) {
        this.divisionName = divisionName;
    }
}
