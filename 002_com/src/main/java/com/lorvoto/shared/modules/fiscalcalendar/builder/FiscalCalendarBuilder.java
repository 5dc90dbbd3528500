/*
 * Assembles a FiscalCalendarDTO through chained calls. Each with method passes its argument to the
 * matching setter of one DTO that the builder creates, then returns the builder. build returns
 * that same DTO. Calls can come in any order, and a property never supplied keeps whatever value
 * the DTO starts with.
 */
package com.lorvoto.shared.modules.fiscalcalendar.builder;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarEntryDTO;

import java.util.Date;
import java.util.List;

public class FiscalCalendarBuilder {

    /**
     * Created once per builder and never replaced, so every build call returns this same object.
     * Any with call made after build still changes the DTO already handed out.
     */
    private final FiscalCalendarDTO fiscalCalendar = new FiscalCalendarDTO();

    public FiscalCalendarBuilder withFiscalCalendarConfigId(Long fiscalCalendarConfigId) {
        fiscalCalendar.setFiscalCalendarConfigId(fiscalCalendarConfigId);
        return this;
    }

    public FiscalCalendarBuilder withFiscalYearLabel(String fiscalYearLabel) {
        fiscalCalendar.setFiscalYearLabel(fiscalYearLabel);
        return this;
    }

    public FiscalCalendarBuilder withNormalizedFiscalYear(Long normalizedFiscalYear) {
        fiscalCalendar.setNormalizedFiscalYear(normalizedFiscalYear);
        return this;
    }

    public FiscalCalendarBuilder withFiscalYear(Long fiscalYear) {
        fiscalCalendar.setFiscalYear(fiscalYear);
        return this;
    }

    public FiscalCalendarBuilder withFiscalYearStart(Date fiscalYearStart) {
        fiscalCalendar.setFiscalYearStart(fiscalYearStart);
        return this;
    }

    public FiscalCalendarBuilder withFiscalYearEnd(Date fiscalYearEnd) {
        fiscalCalendar.setFiscalYearEnd(fiscalYearEnd);
        return this;
    }

    public FiscalCalendarBuilder withClientId(Long clientId) {
        fiscalCalendar.setClientId(clientId);
        return this;
    }

    public FiscalCalendarBuilder withCalendarEntries(List<FiscalCalendarEntryDTO> calendarEntries) {
        fiscalCalendar.setCalendarEntries(calendarEntries);
        return this;
    }

    public FiscalCalendarDTO build() {
        return fiscalCalendar;
    }
}
