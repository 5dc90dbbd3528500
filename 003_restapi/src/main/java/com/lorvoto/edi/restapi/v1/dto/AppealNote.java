/*
 * Represents one note in an appeal's history: when it was made, what kind of step it records, who
 * wrote it, the note text, and references for the note and its event. All six values are set once
 * through the constructor and only read afterwards, since the class has no setters. The @Schema
 * annotations document the JSON shape and impose no checks here.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class AppealNote {

    /**
     * The same mutable Date instance is stored and returned, so changing the returned Date alters
     * this note.
     */
    @Schema(description = "Date and time of the appeal", example = "\'2023-10-24T19:38:48Z\'")
	private Date date;

    @Schema(description = "Type of appeal note", example = "Client Accepted the Appeal on Charge Adjustment", maxLength = 255)
	private String typeDescription;

    @Schema(description = "Reference identifier for user making the appeal", example = "ajdZellPQWRkcTgybHBCTzQvSjVpQT09", minLength = 32, maxLength = 32)
	private String userRef;

    @Schema(description = "Appeal note entered by the client or law firm user", example = "Accepting appeal")
	private String note;

    @Schema(description = "Reference identifier for the appeal note", example = "ajdZellPQWRkcTgybHBCTzQvSjVpQT09", minLength = 32, maxLength = 32)
	private String noteRef;

    @Schema(description = "Reference identifier for the appeal event", example = "ajdZellPQWRkcTgybHBCTzQvSjVpQT09", minLength = 32, maxLength = 32)
	private String eventId;

	/**
	 * Five Strings follow the date; keep typeDescription, userRef, note, noteRef and eventId in
	 * this order, since mixing them still compiles.
	 */
	public AppealNote(Date date, String typeDescription, String userRef, String note, String noteRef, String eventId) {
		super();
		this.date = date;
		this.typeDescription = typeDescription;
		this.userRef = userRef;
		this.note = note;
		this.noteRef = noteRef;
		this.eventId = eventId;
	}

	@Override
	public String toString() {
		return "AppealNote [date=" + date + ", typeDescription=" + typeDescription + ", userRef=" + userRef + ", note="
				+ note + ", noteRef=" + noteRef + "]";
	}

	public Date getDate() {
		return date;
	}

	public String getTypeDescription() {
		return typeDescription;
	}

	public String getUserRef() {
		return userRef;
	}

	public String getNote() {
		return note;
	}

	public String getNoteRef() {
		return noteRef;
	}

	public String getEventId() {
		return eventId;
	}

}
