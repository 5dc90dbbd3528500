/*
 * Builds an InvoiceNote from a date, a free-text type, a user ref, the note text and a note ref;
 * each with-method stores one value and returns the builder.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.InvoiceNote;

import java.util.Date;

public class InvoiceNoteBuilder {
    protected Date date;
    protected String type;
    protected String userRef;
    protected String note;
    protected String noteRef;

    public InvoiceNoteBuilder withDate(final Date date) {
        this.date = date;
        return this;
    }

    public InvoiceNoteBuilder withType(final String type) {
        this.type = type;
        return this;
    }

    public InvoiceNoteBuilder withUserRef(final String userRef) {
        this.userRef = userRef;
        return this;
    }

    public InvoiceNoteBuilder withNote(final String note) {
        this.note = note;
        return this;
    }

    public InvoiceNoteBuilder withNoteRef(final String noteRef) {
        this.noteRef = noteRef;
        return this;
    }

    /**
     * Unset fields go to the constructor as null, and each call makes a new InvoiceNote.
     */
    public InvoiceNote build() {
        return new InvoiceNote(date, type, userRef, note, noteRef);
    }
}
