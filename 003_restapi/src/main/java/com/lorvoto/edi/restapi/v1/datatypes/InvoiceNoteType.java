/*
 * Lists invoice note kinds, each paired with the label that getNoteType returns, such as "Internal
 * Note" for INTRNL.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum InvoiceNoteType {
    PUBLIC("Note to Law Firm"),
    INTRNL("Internal Note");

    private String noteType;

    private InvoiceNoteType(String noteType) {
        this.noteType = noteType;
    }

    public String getNoteType() {
        return noteType;
    }
}
