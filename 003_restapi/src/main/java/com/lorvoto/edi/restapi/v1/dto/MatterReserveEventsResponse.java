/*
 * Wraps one page of reserve history events for extraction output, together with a date-range
 * cursor. The cursor is built from the requested start and end dates and the number of events
 * available.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.Date;
import java.util.List;

@SuppressWarnings("serial")
public class MatterReserveEventsResponse extends ExtractionResponse<MatterReserveHistory> {

	// Provides information about the cursor
	private DateRangeCursorInfo dateRangeCursorInfo;

	public MatterReserveEventsResponse() {
	}

	public MatterReserveEventsResponse(List<MatterReserveHistory> events, Date startDate, Date endDate,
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
