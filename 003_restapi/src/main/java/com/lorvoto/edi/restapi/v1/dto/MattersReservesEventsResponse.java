/*
 * Wraps one page of reserve history events across matters, together with a date-range cursor. The
 * cursor is built from the start and end dates and the number of events available.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.Date;
import java.util.List;

@SuppressWarnings("serial")
public class MattersReservesEventsResponse extends ExtractionResponse<MatterReserveHistory> {

	// Provides information about the cursor
	private DateRangeCursorInfo dateRangeCursorInfo;

	public MattersReservesEventsResponse() {
	}

	public MattersReservesEventsResponse(List<MatterReserveHistory> events, Date startDate, Date endDate,
			int availableCount) {
		super(events);
		// Widens the int count to a Long before passing it, with both dates, to the cursor.
		this.dateRangeCursorInfo = new DateRangeCursorInfo(
				Long.valueOf(availableCount), startDate, endDate);
	}

	public DateRangeCursorInfo getDateRangeCursorInfo() {
		return dateRangeCursorInfo;
	}

	public void setDateRangeCursorInfo(DateRangeCursorInfo dateRangeCursorInfo) {
		this.dateRangeCursorInfo = dateRangeCursorInfo;
	}

}
