/*
 * Holds one budget event history record as a mutable bean: numeric ids, string guids, an event
 * code, description, status, date and user, plus a count field. Each field has a plain getter and
 * setter that store and return the value unchanged, with no checks and no required order of calls.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.util.Date;

public class BudgetEventHistoryDTO {

	/**
	 * All numeric fields use Long wrappers, so an unset id reads as null rather than zero.
	 */
	private Long budgetEventId;
	private Long budgetId;
	/**
	 * Unlike the numeric ids, the event and status identifiers are kept as strings.
	 */
	private String eventId;
	private String eventDesc;
	private String statusId;
	/**
	 * The Date is kept by reference: the setter stores the instance passed in and the getter
	 * returns that same instance, so changing it outside this object changes the stored date too.
	 */
	private Date eventDate;
	private Long userId;
	private String budgetEventGuid;
	private String budgetEntityFyEventGuid;
	private String budgetFiscalYearGuid;
	private String budgetGuid;
	private Long matterId;
	private String matterGuid;
	private Long divisionId;

	/**
	 * Kept apart from the record fields; nothing in this class reads or computes it, so it holds
	 * only what a caller sets.
	 */
	private Long totalCount;
	
	/**
	 * Leaves every field null until its setter is called.
	 */
	public BudgetEventHistoryDTO() {}
	
	public Long getBudgetEventId() {
		return budgetEventId;
	}
	public void setBudgetEventId(Long budgetEventId) {
		this.budgetEventId = budgetEventId;
	}
	public Long getBudgetId() {
		return budgetId;
	}
	public void setBudgetId(Long budgetId) {
		this.budgetId = budgetId;
	}
	public String getEventId() {
		return eventId;
	}
	public void setEventId(String eventId) {

		
		this.eventId = eventId;
	
	}
	public String getEventDesc() {
		return eventDesc;
	}
	public void setEventDesc(String eventDesc) {

		
		this.eventDesc = eventDesc;

	}
	public String getStatusId() {
		return statusId;
	}
	public void setStatusId(String statusId) {

		
		this.statusId = statusId;

	}
	public Date getEventDate() {
		return eventDate;
	}
	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getBudgetEventGuid() {
		return budgetEventGuid;
	}
	public void setBudgetEventGuid(String budgetEventGuid) {

		
		this.budgetEventGuid = budgetEventGuid;

	}
	public String getBudgetEntityFyEventGuid() {
		return budgetEntityFyEventGuid;
	}
	public void setBudgetEntityFyEventGuid(String budgetEntityFyEventGuid) {

		
		this.budgetEntityFyEventGuid = budgetEntityFyEventGuid;

	}
	public String getBudgetFiscalYearGuid() {
		return budgetFiscalYearGuid;
	}
	public void setBudgetFiscalYearGuid(String budgetFiscalYearGuid) {

		
		this.budgetFiscalYearGuid = budgetFiscalYearGuid;

	}
	public String getBudgetGuid() {
		return budgetGuid;
	}
	public void setBudgetGuid(String budgetGuid) {

		
		this.budgetGuid = budgetGuid;

	}
	public Long getMatterId() {
		return matterId;
	}
	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}
	public String getMatterGuid() {
		return matterGuid;
	}
	public void setMatterGuid(String matterGuid) {

		
		this.matterGuid = matterGuid;

	}
	public Long getDivisionId() {
		return divisionId;
	}
	public void setDivisionId(Long divisionId) {
		this.divisionId = divisionId;
	}
	public Long getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

}
