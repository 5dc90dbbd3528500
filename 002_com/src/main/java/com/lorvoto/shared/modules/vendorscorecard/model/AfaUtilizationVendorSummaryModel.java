/*
 * Carries one AFA utilization figure for a client and law firm together with the two counts behind
 * it. Values come in through the full constructor or the setters and are stored exactly as given.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

public class AfaUtilizationVendorSummaryModel {
	private long clientId;
	private long lawFirmId;
	/**
	 * Nothing in this class derives the ratio from afaAssignCount and totalAssignCount, so the
	 * caller must keep the three consistent. A later change to either count leaves the stored
	 * ratio as it was.
	 */
	private double afaUtilizationRatio;
	private int afaAssignCount;
	private int totalAssignCount;
	
	public AfaUtilizationVendorSummaryModel() {
	}

	public AfaUtilizationVendorSummaryModel(long clientId, long lawFirmId, double afaUtilizationRatio,
			int afaAssignCount, int totalAssignCount) {
		this.clientId = clientId;
		this.lawFirmId = lawFirmId;
		this.afaUtilizationRatio = afaUtilizationRatio;
		this.afaAssignCount = afaAssignCount;
		this.totalAssignCount = totalAssignCount;
	}

	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public long getLawFirmId() {
		return lawFirmId;
	}

	public void setLawFirmId(long lawFirmId) {
		this.lawFirmId = lawFirmId;
	}

	public double getAfaUtilizationRatio() {
		return afaUtilizationRatio;
	}

	public void setAfaUtilizationRatio(double afaUtilizationRatio) {
		this.afaUtilizationRatio = afaUtilizationRatio;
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
	
	
}
