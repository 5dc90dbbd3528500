/*
 * Holds the settings that shape a fiscal calendar: structure, start month, the weekday and
 * occurrence rule for the year end, labeling basis, extra-week period, quarter distribution,
 * client and creation date. Every field is a plain get/set pair with no checks. Each field starts
 * null except defaultStartMonth.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarDayOfTheWeek;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarLabel;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarQuarterDistribution;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarYearEndOccurrence;

import java.util.Date;

public class FiscalCalendarConfigDTO {

    private Long id;
    private FiscalCalendarStructure calendarStructure;
    private FiscalCalendarStartMonth startMonth;
    /**
     * Starts as JANUARY and is kept apart from startMonth: setting one never changes the other. A
     * new DTO therefore has startMonth null while this field already holds a value.
     */
    private FiscalCalendarStartMonth defaultStartMonth = FiscalCalendarStartMonth.JANUARY;
    private FiscalCalendarDayOfTheWeek endOnDayOfWeek;
    private FiscalCalendarYearEndOccurrence fiscalYearEndOccurrence;
    /**
     * The setter stores the Date reference as given, and the getter hands out that same mutable
     * object.
     */
    private Date createDate;
    private FiscalCalendarLabel labelBasedOn;
    /**
     * Boxed, so an absent value is null rather than zero; callers that unbox it must check for
     * null first.
     */
    private Integer periodExtraWeek;
    private FiscalCalendarQuarterDistribution quarterDistribution;
    private Long clientId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public FiscalCalendarStructure getCalendarStructure() {
        return calendarStructure;
    }

    public void setCalendarStructure(FiscalCalendarStructure calendarStructure) {
        this.calendarStructure = calendarStructure;
    }

    public FiscalCalendarStartMonth getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(FiscalCalendarStartMonth startMonth) {
        this.startMonth = startMonth;
    }

    /**
     * Returns null if setDefaultStartMonth was given null; nothing here restores JANUARY.
     */
    public FiscalCalendarStartMonth getDefaultStartMonth() {
        return defaultStartMonth;
    }

    public void setDefaultStartMonth(FiscalCalendarStartMonth defaultStartMonth) {
        this.defaultStartMonth = defaultStartMonth;
    }

    public FiscalCalendarDayOfTheWeek getEndOnDayOfWeek() {
        return endOnDayOfWeek;
    }

    public void setEndOnDayOfWeek(FiscalCalendarDayOfTheWeek endOnDayOfWeek) {
        this.endOnDayOfWeek = endOnDayOfWeek;
    }

    public FiscalCalendarYearEndOccurrence getFiscalYearEndOccurrence() {
        return fiscalYearEndOccurrence;
    }

    public void setFiscalYearEndOccurrence(FiscalCalendarYearEndOccurrence fiscalYearEndOccurrence) {
        this.fiscalYearEndOccurrence = fiscalYearEndOccurrence;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public FiscalCalendarLabel getLabelBasedOn() {
        return labelBasedOn;
    }

    public void setLabelBasedOn(FiscalCalendarLabel labelBasedOn) {
        this.labelBasedOn = labelBasedOn;
    }

    public Integer getPeriodExtraWeek() {
        return periodExtraWeek;
    }

    public void setPeriodExtraWeek(Integer periodExtraWeek) {
        this.periodExtraWeek = periodExtraWeek;
    }

    public FiscalCalendarQuarterDistribution getQuarterDistribution() {
        return quarterDistribution;
    }

    public void setQuarterDistribution(FiscalCalendarQuarterDistribution quarterDistribution) {
        this.quarterDistribution = quarterDistribution;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }
}
