/*
 * Holds one bucket of assignment counts keyed by month, year, client, law firm and law firm
 * office, pairing the AFA assignment count with the total assignment count so a caller can form a
 * ratio. It only stores values and contains no logic.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

public class AfaUtilizationAggregateModel {

	/**
	 * Month and year are bare ints with no range check, and these counts and ids all read as zero
	 * until set.
	 */
	private int assignmentMonth;
	private int assignmentYear;
	private int afaAssignCount;
	private int totalAssignCount;
	private long lawFirmOfficeId;
	private long lawFirmId;
	private long clientId;
	
	
	public int getAssignmentMonth() {
		return assignmentMonth;
	}
	public void setAssignmentMonth(int assignmentMonth) {
		this.assignmentMonth = assignmentMonth;
	}
	public int getAssignmentYear() {
		return assignmentYear;
	}
	public void setAssignmentYear(int assignmentYear) {
		this.assignmentYear = assignmentYear;
	}
	public int getAfaAssignCount() {
		return afaAssignCount;
	}
	public void setAfaAssignCount(int afaAssignCount) {
		this.afaAssignCount = afaAssignCount;
	}
	public int getTotalAssignCount() {
		return totalAssignCount;
	}
	public void setTotalAssignCount(int totalAssignCount) {
		this.totalAssignCount = totalAssignCount;
	}
	public long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}
	public void setLawFirmOfficeId(long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}
	public long getLawFirmId() {
		return lawFirmId;
	}
	public void setLawFirmId(long lawFirmId) {
		this.lawFirmId = lawFirmId;
	}
	public long getClientId() {
		return clientId;
	}
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
}
