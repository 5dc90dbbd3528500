/*
 * Carries current and next date ranges for fiscal years, fiscal months and quarters, plus a
 * parallel FS-named set of year, quarter and month ranges, for JSON output. Every field is a
 * LocalDate written through LocalDateSerializer. Every accessor reads or writes one field directly
 * with no checks, so all 24 fields start null until a caller sets them. Start and end dates are
 * separate fields, so callers must keep each pair consistent.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.lorvoto.shared.modules.accrual.LocalDateSerializer;

import java.time.LocalDate;

public class AccrualPeriodDatesDTO {
    /**
     * The field annotation also governs the getter, because Jackson merges annotations from a
     * field and the accessors that share its property name. It affects writing only, since there
     * is no matching deserializer annotation.
     */
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFiscalYearStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFiscalYearEndDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFiscalMonthStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFiscalMonthEndDate;
    /**
     * The quarter fields have no Fiscal in their names, unlike the FS quarter group further down.
     */
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentQuarterStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentQuarterEndDate;

    /**
     * Next-period counterparts of the six fields above, in the same year, month, quarter order and
     * with the same serializer.
     */
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFiscalYearStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFiscalYearEndDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFiscalMonthStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFiscalMonthEndDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextQuarterStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextQuarterEndDate;

    /**
     * This FS-named year group, and the quarter and month groups below it, are ordered current
     * start, current end, next start, next end. The plain groups above are ordered differently.
     */
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFSFiscalYearStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFSFiscalYearEndDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFSFiscalYearStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFSFiscalYearEndDate;

    /**
     * FS quarter boundaries; unlike the plain quarter fields, these names include Fiscal.
     */
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFSFiscalQuarterStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFSFiscalQuarterEndDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFSFiscalQuarterStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFSFiscalQuarterEndDate;

    /**
     * Last FS group. Any added group needs the same per-field serializer annotation, since no
     * class-level setting applies it.
     */
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFSFiscalMonthStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate currentFSFiscalMonthEndDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFSFiscalMonthStartDate;
    @JsonSerialize(using = LocalDateSerializer.class)
    private LocalDate nextFSFiscalMonthEndDate;

    /**
     * LocalDate is immutable, so returning and storing the reference directly cannot let a caller
     * change this object's dates afterwards.
     */
    public LocalDate getCurrentFiscalYearStartDate() {
        return currentFiscalYearStartDate;
    }

    /**
     * Accepts null and any date; nothing compares it with the matching end date.
     */
    public void setCurrentFiscalYearStartDate(LocalDate currentFiscalYearStartDate) {
        this.currentFiscalYearStartDate = currentFiscalYearStartDate;
    }

    public LocalDate getCurrentFiscalYearEndDate() {
        return currentFiscalYearEndDate;
    }

    public void setCurrentFiscalYearEndDate(LocalDate currentFiscalYearEndDate) {
        this.currentFiscalYearEndDate = currentFiscalYearEndDate;
    }

    public LocalDate getCurrentFiscalMonthStartDate() {
        return currentFiscalMonthStartDate;
    }

    public void setCurrentFiscalMonthStartDate(LocalDate currentFiscalMonthStartDate) {
        this.currentFiscalMonthStartDate = currentFiscalMonthStartDate;
    }

    public LocalDate getCurrentFiscalMonthEndDate() {
        return currentFiscalMonthEndDate;
    }

    public void setCurrentFiscalMonthEndDate(LocalDate currentFiscalMonthEndDate) {
        this.currentFiscalMonthEndDate = currentFiscalMonthEndDate;
    }

    public LocalDate getCurrentQuarterStartDate() {
        return currentQuarterStartDate;
    }

    public void setCurrentQuarterStartDate(LocalDate currentQuarterStartDate) {
        this.currentQuarterStartDate = currentQuarterStartDate;
    }

    public LocalDate getCurrentQuarterEndDate() {
        return currentQuarterEndDate;
    }

    public void setCurrentQuarterEndDate(LocalDate currentQuarterEndDate) {
        this.currentQuarterEndDate = currentQuarterEndDate;
    }

    /**
     * From here the accessors cover the next-period fields, matching the current-period ones above
     * one for one.
     */
    public LocalDate getNextFiscalYearStartDate() {
        return nextFiscalYearStartDate;
    }

    public void setNextFiscalYearStartDate(LocalDate nextFiscalYearStartDate) {
        this.nextFiscalYearStartDate = nextFiscalYearStartDate;
    }

    public LocalDate getNextFiscalYearEndDate() {
        return nextFiscalYearEndDate;
    }

    public void setNextFiscalYearEndDate(LocalDate nextFiscalYearEndDate) {
        this.nextFiscalYearEndDate = nextFiscalYearEndDate;
    }

    public LocalDate getNextFiscalMonthStartDate() {
        return nextFiscalMonthStartDate;
    }

    public void setNextFiscalMonthStartDate(LocalDate nextFiscalMonthStartDate) {
        this.nextFiscalMonthStartDate = nextFiscalMonthStartDate;
    }

    public LocalDate getNextFiscalMonthEndDate() {
        return nextFiscalMonthEndDate;
    }

    public void setNextFiscalMonthEndDate(LocalDate nextFiscalMonthEndDate) {
        this.nextFiscalMonthEndDate = nextFiscalMonthEndDate;
    }

    public LocalDate getNextQuarterStartDate() {
        return nextQuarterStartDate;
    }

    public void setNextQuarterStartDate(LocalDate nextQuarterStartDate) {
        this.nextQuarterStartDate = nextQuarterStartDate;
    }

    public LocalDate getNextQuarterEndDate() {
        return nextQuarterEndDate;
    }

    public void setNextQuarterEndDate(LocalDate nextQuarterEndDate) {
        this.nextQuarterEndDate = nextQuarterEndDate;
    }

    /**
     * Jackson derives the property name currentFSFiscalYearStartDate from this getter, the same as
     * the field's name, and that match ties the field's serializer to it. Renaming only one side
     * would split them into two properties.
     */
    public LocalDate getCurrentFSFiscalYearStartDate() {
        return currentFSFiscalYearStartDate;
    }

    public void setCurrentFSFiscalYearStartDate(LocalDate currentFSFiscalYearStartDate) {
        this.currentFSFiscalYearStartDate = currentFSFiscalYearStartDate;
    }

    public LocalDate getCurrentFSFiscalYearEndDate() {
        return currentFSFiscalYearEndDate;
    }

    public void setCurrentFSFiscalYearEndDate(LocalDate currentFSFiscalYearEndDate) {
        this.currentFSFiscalYearEndDate = currentFSFiscalYearEndDate;
    }

    public LocalDate getNextFSFiscalYearStartDate() {
        return nextFSFiscalYearStartDate;
    }

    public void setNextFSFiscalYearStartDate(LocalDate nextFSFiscalYearStartDate) {
        this.nextFSFiscalYearStartDate = nextFSFiscalYearStartDate;
    }

    public LocalDate getNextFSFiscalYearEndDate() {
        return nextFSFiscalYearEndDate;
    }

    public void setNextFSFiscalYearEndDate(LocalDate nextFSFiscalYearEndDate) {
        this.nextFSFiscalYearEndDate = nextFSFiscalYearEndDate;
    }

    /**
     * FS quarter accessors, in current start, current end, next start, next end order, like the
     * year ones above.
     */
    public LocalDate getCurrentFSFiscalQuarterStartDate() {
        return currentFSFiscalQuarterStartDate;
    }

    public void setCurrentFSFiscalQuarterStartDate(LocalDate currentFSFiscalQuarterStartDate) {
        this.currentFSFiscalQuarterStartDate = currentFSFiscalQuarterStartDate;
    }

    public LocalDate getCurrentFSFiscalQuarterEndDate() {
        return currentFSFiscalQuarterEndDate;
    }

    public void setCurrentFSFiscalQuarterEndDate(LocalDate currentFSFiscalQuarterEndDate) {
        this.currentFSFiscalQuarterEndDate = currentFSFiscalQuarterEndDate;
    }

    public LocalDate getNextFSFiscalQuarterStartDate() {
        return nextFSFiscalQuarterStartDate;
    }

    public void setNextFSFiscalQuarterStartDate(LocalDate nextFSFiscalQuarterStartDate) {
        this.nextFSFiscalQuarterStartDate = nextFSFiscalQuarterStartDate;
    }

    public LocalDate getNextFSFiscalQuarterEndDate() {
        return nextFSFiscalQuarterEndDate;
    }

    public void setNextFSFiscalQuarterEndDate(LocalDate nextFSFiscalQuarterEndDate) {
        this.nextFSFiscalQuarterEndDate = nextFSFiscalQuarterEndDate;
    }

    /**
     * FS month accessors close the class in the same four-part order. Like every setter here they
     * return void, so calls cannot be chained.
     */
    public LocalDate getCurrentFSFiscalMonthStartDate() {
        return currentFSFiscalMonthStartDate;
    }

    public void setCurrentFSFiscalMonthStartDate(LocalDate currentFSFiscalMonthStartDate) {
        this.currentFSFiscalMonthStartDate = currentFSFiscalMonthStartDate;
    }

    public LocalDate getCurrentFSFiscalMonthEndDate() {
        return currentFSFiscalMonthEndDate;
    }

    public void setCurrentFSFiscalMonthEndDate(LocalDate currentFSFiscalMonthEndDate) {
        this.currentFSFiscalMonthEndDate = currentFSFiscalMonthEndDate;
    }

    public LocalDate getNextFSFiscalMonthStartDate() {
        return nextFSFiscalMonthStartDate;
    }

    public void setNextFSFiscalMonthStartDate(LocalDate nextFSFiscalMonthStartDate) {
        this.nextFSFiscalMonthStartDate = nextFSFiscalMonthStartDate;
    }

    public LocalDate getNextFSFiscalMonthEndDate() {
        return nextFSFiscalMonthEndDate;
    }

    /**
     * Last setter. Setting it alone leaves nextFSFiscalMonthStartDate unchanged, so updating a
     * range needs both calls.
     */
    public void setNextFSFiscalMonthEndDate(LocalDate nextFSFiscalMonthEndDate) {
        this.nextFSFiscalMonthEndDate = nextFSFiscalMonthEndDate;
    }
}
