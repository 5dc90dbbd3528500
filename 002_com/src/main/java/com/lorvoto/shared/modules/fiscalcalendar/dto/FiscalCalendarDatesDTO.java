/*
 * Holds start and end dates for the current fiscal year, quarter and month, for the next fiscal
 * year, quarter, month and half-year, and for the previous fiscal year. It is a plain holder: each
 * field has one getter and one setter, and no method reads or checks another field, so each bound
 * is filled and read on its own. Nothing checks that a start precedes its end or that a quarter
 * falls inside its year.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import java.util.Date;

public class FiscalCalendarDatesDTO {
    /**
     * Start and end pairs for the current year, quarter and month; a null field means that bound
     * was never set.
     */
    private Date currentFiscalYearStart;
    private Date currentFiscalYearEnd;
    private Date currentFiscalQuarterStart;
    private Date currentFiscalQuarterEnd;
    private Date currentFiscalMonthStart;
    private Date currentFiscalMonthEnd;
    /**
     * Bounds for the next year, quarter, month and half-year; the half-year pair appears only in
     * this group.
     */
    private Date nextFiscalYearStart;
    private Date nextFiscalYearEnd;
    private Date nextFiscalQuarterStart;
    private Date nextFiscalQuarterEnd;
    private Date nextFiscalMonthStart;
    private Date nextFiscalMonthEnd;
    private Date nextFiscalSemiAnnualStart;
    private Date nextFiscalSemiAnnualEnd;
    /**
     * Only the year bounds are kept for the previous period.
     */
    private Date previousFiscalYearStart;
    private Date previousFiscalYearEnd;

    /**
     * Getters return the stored Date reference itself and setters keep the caller's reference, so
     * the caller and this object share one mutable instance.
     */
    public Date getCurrentFiscalYearStart() {
        return currentFiscalYearStart;
    }

    /**
     * A null argument is stored as is and clears the bound.
     */
    public void setCurrentFiscalYearStart(Date currentFiscalYearStart) {
        this.currentFiscalYearStart = currentFiscalYearStart;
    }

    public Date getCurrentFiscalYearEnd() {
        return currentFiscalYearEnd;
    }

    public void setCurrentFiscalYearEnd(Date currentFiscalYearEnd) {
        this.currentFiscalYearEnd = currentFiscalYearEnd;
    }

    public Date getCurrentFiscalQuarterStart() {
        return currentFiscalQuarterStart;
    }

    public void setCurrentFiscalQuarterStart(Date currentFiscalQuarterStart) {
        this.currentFiscalQuarterStart = currentFiscalQuarterStart;
    }

    public Date getCurrentFiscalQuarterEnd() {
        return currentFiscalQuarterEnd;
    }

    public void setCurrentFiscalQuarterEnd(Date currentFiscalQuarterEnd) {
        this.currentFiscalQuarterEnd = currentFiscalQuarterEnd;
    }

    public Date getCurrentFiscalMonthStart() {
        return currentFiscalMonthStart;
    }

    public void setCurrentFiscalMonthStart(Date currentFiscalMonthStart) {
        this.currentFiscalMonthStart = currentFiscalMonthStart;
    }

    public Date getCurrentFiscalMonthEnd() {
        return currentFiscalMonthEnd;
    }

    public void setCurrentFiscalMonthEnd(Date currentFiscalMonthEnd) {
        this.currentFiscalMonthEnd = currentFiscalMonthEnd;
    }

    public Date getNextFiscalYearStart() {
        return nextFiscalYearStart;
    }

    public void setNextFiscalYearStart(Date nextFiscalYearStart) {
        this.nextFiscalYearStart = nextFiscalYearStart;
    }

    public Date getNextFiscalYearEnd() {
        return nextFiscalYearEnd;
    }

    public void setNextFiscalYearEnd(Date nextFiscalYearEnd) {
        this.nextFiscalYearEnd = nextFiscalYearEnd;
    }

    public Date getNextFiscalQuarterStart() {
        return nextFiscalQuarterStart;
    }

    public void setNextFiscalQuarterStart(Date nextFiscalQuarterStart) {
        this.nextFiscalQuarterStart = nextFiscalQuarterStart;
    }

    public Date getNextFiscalQuarterEnd() {
        return nextFiscalQuarterEnd;
    }

    public void setNextFiscalQuarterEnd(Date nextFiscalQuarterEnd) {
        this.nextFiscalQuarterEnd = nextFiscalQuarterEnd;
    }

    public Date getNextFiscalMonthStart() {
        return nextFiscalMonthStart;
    }

    public void setNextFiscalMonthStart(Date nextFiscalMonthStart) {
        this.nextFiscalMonthStart = nextFiscalMonthStart;
    }

    public Date getNextFiscalMonthEnd() {
        return nextFiscalMonthEnd;
    }

    public void setNextFiscalMonthEnd(Date nextFiscalMonthEnd) {
        this.nextFiscalMonthEnd = nextFiscalMonthEnd;
    }

    public Date getNextFiscalSemiAnnualStart() {
        return nextFiscalSemiAnnualStart;
    }

    public void setNextFiscalSemiAnnualStart(Date nextFiscalSemiAnnualStart) {
        this.nextFiscalSemiAnnualStart = nextFiscalSemiAnnualStart;
    }

    public Date getNextFiscalSemiAnnualEnd() {
        return nextFiscalSemiAnnualEnd;
    }

    public void setNextFiscalSemiAnnualEnd(Date nextFiscalSemiAnnualEnd) {
        this.nextFiscalSemiAnnualEnd = nextFiscalSemiAnnualEnd;
    }

    public Date getPreviousFiscalYearStart() {
        return previousFiscalYearStart;
    }

    /**
     * Nothing ties previousFiscalYearEnd to currentFiscalYearStart; a caller that needs them
     * adjacent must set both.
     */
    public void setPreviousFiscalYearStart(Date previousFiscalYearStart) {
        this.previousFiscalYearStart = previousFiscalYearStart;
    }

    public Date getPreviousFiscalYearEnd() {
        return previousFiscalYearEnd;
    }

    public void setPreviousFiscalYearEnd(Date previousFiscalYearEnd) {
        this.previousFiscalYearEnd = previousFiscalYearEnd;
    }
}
