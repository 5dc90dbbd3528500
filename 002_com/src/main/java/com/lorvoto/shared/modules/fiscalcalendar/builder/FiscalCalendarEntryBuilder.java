/*
 * Fills one FiscalCalendarEntryDTO with an id, quarter, month, week and day numbers and a calendar
 * date through chained with calls. Each call passes its argument to the DTO setter and returns the
 * builder, and build returns that same DTO.
 */
package com.lorvoto.shared.modules.fiscalcalendar.builder;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarEntryDTO;

import java.util.Date;

public class FiscalCalendarEntryBuilder {

    /**
     * Shared by every with call and by build, so one builder yields exactly one entry; building
     * several entries takes one builder each.
     */
    private final FiscalCalendarEntryDTO fiscalCalendarEntry = new FiscalCalendarEntryDTO();

    public FiscalCalendarEntryBuilder withId(Long id) {
        fiscalCalendarEntry.setId(id);
        return this;
    }

    public FiscalCalendarEntryBuilder withFiscalQuarter(Integer fiscalQuarter) {
        fiscalCalendarEntry.setFiscalQuarter(fiscalQuarter);
        return this;
    }

    public FiscalCalendarEntryBuilder withFiscalMonth(Integer fiscalMonth) {
        fiscalCalendarEntry.setFiscalMonth(fiscalMonth);
        return this;
    }

    public FiscalCalendarEntryBuilder withFiscalWeek(Integer fiscalWeek) {
        fiscalCalendarEntry.setFiscalWeek(fiscalWeek);
        return this;
    }

    public FiscalCalendarEntryBuilder withFiscalDay(Integer fiscalDay) {
        fiscalCalendarEntry.setFiscalDay(fiscalDay);
        return this;
    }

    public FiscalCalendarEntryBuilder withCalendarDate(Date calendarDate) {
        fiscalCalendarEntry.setCalendarDate(calendarDate);
        return this;
    }

    public FiscalCalendarEntryDTO build() {
        return fiscalCalendarEntry;
    }
}
