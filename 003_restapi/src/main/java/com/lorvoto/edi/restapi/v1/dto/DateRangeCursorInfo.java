/*
 * Describes the range a cursor-based page covers: its start and end time, and how many items match
 * the selection criteria.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class DateRangeCursorInfo {

    @Schema(description = "The start date and time of the cursor content")
    private Date startDate;

    @Schema(description = "The end date and time of the cursor content")
    private Date endDate;

    @Schema(description = "The # of items available for the selection criteria", minLength = 1, maxLength = 11, example = "134")
    private Long availableCount;

    public DateRangeCursorInfo() {

    }

    /**
     * The arguments come in the order count, start, end, which differs from the field order. Since
     * start and end are both Date, passing them in swapped order compiles without error and
     * produces a range whose start lies after its end.
     */
    public DateRangeCursorInfo(Long availableCount, Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.availableCount = availableCount;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Long getAvailableCount() {
        return availableCount;
    }

}
