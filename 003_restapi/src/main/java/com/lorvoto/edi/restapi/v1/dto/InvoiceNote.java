/*
 * Holds one note on an invoice as a read-only value: the constructor fills all five fields and
 * only getters follow, so a note cannot be changed after it is built. InvoiceNotesResponse carries
 * a list of these.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class InvoiceNote {

    @Schema(description = "Date and time of the event")
    private Date date;

    @Schema(description = "Type of note", example = "Internal Note")
    private String type;

    @Schema(description = "Reference id for the user creating the note", minLength = 32, maxLength = 32, example = "RTU3d1ZCaUVQak1INnJDR3BOcXFhZz09")
    private String userRef;

    @Schema(description = "Note text", example = "new note")
    private String note;

    @Schema(description = "Reference id for the note", minLength = 32, maxLength = 32, example = "Y1RLaUd0OUowa005K1NHSTBYT0ZiQT09")
    private String noteRef;

    /**
     * Stores each argument as given, including the Date reference itself, with no null checks and
     * no check against the 32-character limits the schema publishes for the two references.
     */
    public InvoiceNote(Date date, String type, String userRef, String note, String noteRef) {
        this.date = date;
        this.type = type;
        this.userRef = userRef;
        this.note = note;
        this.noteRef = noteRef;
    }

    public Date getDate() {
        return this.date;
    }

    public String getType() {
        return this.type;
    }

    public String getUserRef() {
        return this.userRef;
    }

    public String getNote() {
        return this.note;
    }

    public String getNoteRef() {
        return this.noteRef;
    }
}
