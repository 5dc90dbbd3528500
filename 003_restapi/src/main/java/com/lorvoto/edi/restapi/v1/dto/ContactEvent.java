/*
 * Describes one change event on a contact, adding an event reference, contact id, description,
 * date and acting user reference to the Notification parent. The fields are set only through the
 * five-argument constructor and read through getters. There are no setters, and the no-argument
 * constructor leaves all five fields null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class ContactEvent extends Notification {

    @Schema(description = "The event reference.",example = "SjF0bWlvdCs5Qzhpai8wenBOVU92Zz09", minLength = 32, maxLength = 32)
	private String eventRef;

    @Schema(description = "The contact Id.",example = "19962624", maxLength = 64)
	private Long contactId;

    @Schema(description = "The event description.",example = "Contact updated", maxLength = 1024)
	private String eventDescription;

    @Schema(description = "The event date.")
	private Date eventDate;

    @Schema(description = "The user reference.",example = "MW4yU1FNeVNianNNR0REZ1pxRkpGUT09", minLength = 32, maxLength = 32)
	private String userRef;

    public ContactEvent() {
    }

    /**
     * Each argument maps directly onto the field of the same name; eventDate is stored by
     * reference, so the caller's Date object and this event share one instance.
     */
    public ContactEvent(String eventRef, Long contactId, String eventDescription, Date eventDate, String userRef) {
		this.eventRef = eventRef;
		this.contactId = contactId;
		this.eventDescription = eventDescription;
		this.eventDate = eventDate;
		this.userRef = userRef;
	}

	public String getEventRef() {
		return eventRef;
	}
	public Long getContactId() {
		return contactId;
	}
	public String getEventDescription() {
		return eventDescription;
	}
	public Date getEventDate() {
		return eventDate;
	}
	public String getUserRef() {
		return userRef;
	}
}
