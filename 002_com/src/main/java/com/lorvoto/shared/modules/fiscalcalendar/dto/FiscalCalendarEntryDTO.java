/*
 * Describes one calendar date with its fiscal quarter, month, week and day numbers and an id; it
 * only stores what callers set.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import java.util.Date;

public class FiscalCalendarEntryDTO {

	private Long id;
	/**
	 * Boxed Integers may be null, and unboxing a null into an int throws NullPointerException; no
	 * setter checks ranges.
	 */
	private Integer fiscalQuarter;
	private Integer fiscalMonth;
	private Integer fiscalWeek;
	private Integer fiscalDay;
	/**
	 * The setter keeps the caller's Date reference without copying it.
	 */
	private Date calendarDate;

	public Long getId() {
		return id;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public Integer getFiscalQuarter() {
		return fiscalQuarter;
	}

	public void setFiscalQuarter(final Integer fiscalQuarter) {
		this.fiscalQuarter = fiscalQuarter;
	}

	public Integer getFiscalMonth() {
		return fiscalMonth;
	}

	public void setFiscalMonth(final Integer fiscalMonth) {
		this.fiscalMonth = fiscalMonth;
	}

	public Integer getFiscalWeek() {
		return fiscalWeek;
	}

	public void setFiscalWeek(final Integer fiscalWeek) {
		this.fiscalWeek = fiscalWeek;
	}

	public Integer getFiscalDay() {
		return fiscalDay;
	}

	public void setFiscalDay(final Integer fiscalDay) {
		this.fiscalDay = fiscalDay;
	}

	public Date getCalendarDate() {
		return calendarDate;
	}

	public void setCalendarDate(final Date calendarDate) {
		this.calendarDate = calendarDate;
	}
}
