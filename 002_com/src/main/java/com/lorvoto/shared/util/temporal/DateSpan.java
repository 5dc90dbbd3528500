package com.lorvoto.shared.util.temporal;

import java.time.LocalDate;

/**
 * A span of days from a start date to an end date, both included.
 */
public class DateSpan {
    private final LocalDate startDate;
    private final LocalDate endDate;

    public DateSpan(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }
}
