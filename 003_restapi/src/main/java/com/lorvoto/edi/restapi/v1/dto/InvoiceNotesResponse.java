/*
 * Wraps a list of invoice notes in a Notification-based response; the list reference is stored and
 * returned as given, not copied.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(value = { "messages", "action"}, allowGetters = true, allowSetters = true)
public class InvoiceNotesResponse extends Notification {

    private List<InvoiceNote> notes;

    public InvoiceNotesResponse(List<InvoiceNote> notes) {
        this.notes = notes;
    }

    public List<InvoiceNote> getNotes() {
        return this.notes;
    }

}
