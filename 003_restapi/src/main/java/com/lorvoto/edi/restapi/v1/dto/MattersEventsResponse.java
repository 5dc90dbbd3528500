/*
 * Wraps one page of matter events with a date-range cursor. The cursor is built from the start and
 * end dates and the available count, which is widened from int to Long.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

@SuppressWarnings("serial")
public class MattersEventsResponse extends ExtractionResponse<MatterEvent> {

	// Provides information about the cursor
	@Schema(description = "Provides information about the cursor")
	private DateRangeCursorInfo dateRangeCursorInfo;

	public MattersEventsResponse() {}

	public MattersEventsResponse(final List<MatterEvent> events, final Date startDate, final Date endDate, final int availableCount) {
		super(events);
		dateRangeCursorInfo = new DateRangeCursorInfo(Long.valueOf(availableCount), startDate, endDate);
	}

	public DateRangeCursorInfo getDateRangeCursorInfo() {
		return dateRangeCursorInfo;
	}

	/**
	 * Returns null on every call, so any caller must handle a null result.
	 */
	public MattersEventsResponse getErrorResponse() {
		return null;
	}

}
