/*
 * Fills one FiscalCalendarConfigDTO through chained with calls, each forwarding its argument to
 * the setter of the same property and returning the builder for the next call. build hands back
 * the DTO itself, so one builder serves a single configuration. No with method touches
 * defaultStartMonth, so a built config keeps the JANUARY value the DTO starts with unless that
 * setter is called later.
 */
package com.lorvoto.shared.modules.fiscalcalendar.builder;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarDayOfTheWeek;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarLabel;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarQuarterDistribution;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarYearEndOccurrence;

import java.util.Date;

public class FiscalCalendarConfigBuilder {

    /**
     * Because the field is final and build returns it unchanged, calling build twice yields the
     * same object. Reusing the builder for a second configuration would overwrite the first one.
     */
    private final FiscalCalendarConfigDTO fiscalCalendarConfig = new FiscalCalendarConfigDTO();

    public FiscalCalendarConfigBuilder withId(Long id) {
        fiscalCalendarConfig.setId(id);
        return this;
    }

    public FiscalCalendarConfigBuilder withCalendarStructure(FiscalCalendarStructure calendarStructure) {
        fiscalCalendarConfig.setCalendarStructure(calendarStructure);
        return this;
    }

    public FiscalCalendarConfigBuilder withStartMonth(FiscalCalendarStartMonth startMonth) {
        fiscalCalendarConfig.setStartMonth(startMonth);
        return this;
    }

    public FiscalCalendarConfigBuilder withEndOnDayOfWeek(FiscalCalendarDayOfTheWeek endOnDayOfWeek) {
        fiscalCalendarConfig.setEndOnDayOfWeek(endOnDayOfWeek);
        return this;
    }

    public FiscalCalendarConfigBuilder withFiscalYearEndOccurrence(FiscalCalendarYearEndOccurrence fiscalYearEndOccurrence) {
        fiscalCalendarConfig.setFiscalYearEndOccurrence(fiscalYearEndOccurrence);
        return this;
    }

    public FiscalCalendarConfigBuilder withCreateDate(Date createDate) {
        fiscalCalendarConfig.setCreateDate(createDate);
        return this;
    }

    public FiscalCalendarConfigBuilder withLabelBasedOn(FiscalCalendarLabel labelBasedOn) {
        fiscalCalendarConfig.setLabelBasedOn(labelBasedOn);
        return this;
    }

    /**
     * The boxed Integer is stored as given, so leaving it unset yields null rather than zero.
     */
    public FiscalCalendarConfigBuilder withPeriodExtraWeek(Integer periodExtraWeek) {
        fiscalCalendarConfig.setPeriodExtraWeek(periodExtraWeek);
        return this;
    }

    public FiscalCalendarConfigBuilder withQuarterDistribution(FiscalCalendarQuarterDistribution quarterDistribution) {
        fiscalCalendarConfig.setQuarterDistribution(quarterDistribution);
        return this;
    }

    public FiscalCalendarConfigBuilder withClientId(Long clientId) {
        fiscalCalendarConfig.setClientId(clientId);
        return this;
    }

    /**
     * Nothing is checked here: every property that was never supplied stays null, except
     * defaultStartMonth.
     */
    public FiscalCalendarConfigDTO build() {
        return fiscalCalendarConfig;
    }
}
