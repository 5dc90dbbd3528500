package com.lorvoto.shared.util.temporal;

import java.time.LocalDate;

/**
 * The Class DateSpanUtil.
 */
public class DateSpanUtil {

    /**
     * Get the end date of a standard calendar date span of the given frequency.
     *
     * @param startDate the start date
     * @param frequency the frequency
     * @return LocalDate The end date
     */
    public static LocalDate getStandardCalendarDateSpanEndDate(LocalDate startDate, DateSpanFrequencyOption frequency) {
        LocalDate endDate = null;
        // A null frequency throws NullPointerException here. NONE falls to default and throws
        // IllegalArgumentException.
        switch (frequency) {
            case ANNUAL:
                // Each span ends the day before the same day one period later. From the 31st,
                // plusMonths clamps to a shorter month's last day, so the span ends one day
                // earlier still.
                endDate = startDate.plusYears(1).minusDays(1);
                break;
            case SEMIANNUAL:
                endDate = startDate.plusMonths(6).minusDays(1);
                break;
            case QUARTERLY:
                endDate = startDate.plusMonths(3).minusDays(1);
                break;
            case MONTHLY:
                endDate = startDate.plusMonths(1).minusDays(1);
                break;
            case WEEKLY:
                endDate = startDate.plusWeeks(1).minusDays(1);
                break;
            case DAILY:
                // A daily span is a single day, so its end equals its start.
                endDate = startDate;
                break;
            default:
                throw new IllegalArgumentException("Unsupported frequency: " + frequency);
        }
        return endDate;
    }

}
