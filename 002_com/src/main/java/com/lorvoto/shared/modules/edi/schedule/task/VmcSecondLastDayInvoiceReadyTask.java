package com.lorvoto.shared.modules.edi.schedule.task;

import java.time.DayOfWeek;
import java.time.LocalDate;

public class VmcSecondLastDayInvoiceReadyTask extends StandardInvoiceReadyTask {

    @Override
    protected boolean shouldExecuteFeed(final LocalDate currentDate) {

        final DayOfWeek dayOfWeek = currentDate.getDayOfWeek();
        // Tuesdays always run, before any month-end check.
        if (DayOfWeek.TUESDAY.equals(dayOfWeek)) {
            // Run every Tuesday
            return true;
        }

        // Otherwise run on the second last day of the month,
        // moved back to the Friday before when it falls on a weekend.

        LocalDate secondLastDay =  currentDate.withDayOfMonth(currentDate.lengthOfMonth() - 1);
        final DayOfWeek secondLastDayOfMonth = secondLastDay.getDayOfWeek();

        final LocalDate lastDay = currentDate.withDayOfMonth(currentDate.lengthOfMonth());
        final DayOfWeek lastDayOfMonth = lastDay.getDayOfWeek();
        // For example, in a 30-day month whose 29th is a Saturday, the run moves to the 28th. If
        // the 29th is a Sunday, it moves to the 27th. Both are Fridays.
        if (DayOfWeek.SATURDAY.equals(secondLastDayOfMonth)) {
            secondLastDay = secondLastDay.minusDays(1);
        } else if (DayOfWeek.SUNDAY.equals(secondLastDayOfMonth)) {
            secondLastDay = secondLastDay.minusDays(2);
        } else if (DayOfWeek.TUESDAY.equals(lastDayOfMonth))  {
            // If second last day does not fall on SAT or SUN and the last day of the month falls on TUESDAY, don't run
            return false;
        }

        return currentDate.equals(secondLastDay);
    }
}
