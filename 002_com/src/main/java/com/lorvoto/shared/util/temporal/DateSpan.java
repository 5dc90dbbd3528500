package com.lorvoto.shared.util.temporal;

import java.time.LocalDate;

/**
 * A span of days from a start date to an end date, both included.
 */
public class DateSpan {
    private LocalDate startDate;
    private LocalDate endDate;

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }
}
