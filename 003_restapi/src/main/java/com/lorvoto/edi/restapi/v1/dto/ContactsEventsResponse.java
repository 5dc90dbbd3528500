/*
 * A page of contact events: the list goes to the generic extraction response parent, and the
 * date-range cursor stored beside it gives the start, end and available count of the range the
 * page covers.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class ContactsEventsResponse extends ExtractionResponse<ContactEvent> {

	private DateRangeCursorInfo dateRangeCursorInfo;

	public ContactsEventsResponse(List<ContactEvent> contactsEvents, DateRangeCursorInfo dateRangeCursorInfo) {
		super(contactsEvents);
		this.dateRangeCursorInfo = dateRangeCursorInfo;
	}

	public ContactsEventsResponse() {

	}

	public DateRangeCursorInfo getDateRangeCursorInfo() {
		return dateRangeCursorInfo;
	}

}
