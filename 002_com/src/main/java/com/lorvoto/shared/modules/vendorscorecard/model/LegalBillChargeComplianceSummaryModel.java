/*
 * Holds one monthly summary row of bill charge amounts for a client, law firm and law firm office:
 * the billed total next to several adjustment and savings amounts, identified by an int summary
 * id. Every amount is a BigDecimal, so sums keep exact decimal values, and no method here adds,
 * compares or checks them.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import java.math.BigDecimal;

public class LegalBillChargeComplianceSummaryModel {

	/**
	 * The summary id is an int while the three entity ids are longs, so it cannot carry values
	 * beyond Integer.MAX_VALUE.
	 */
	private int legalBillChargeComplianceSummaryId;
	/**
	 * Month and year are separate ints with no range check, and both read as zero until set.
	 */
	private int chargeMonth;
	private int chargeYear;
	/**
	 * The six amount fields start as null rather than zero. Code that sums them must deal with an
	 * unset amount first, since BigDecimal arithmetic throws NullPointerException when given null.
	 */
	private BigDecimal billedAmount;
	private BigDecimal lawFirmAdjustmentAmount;
	private BigDecimal currentAdjustmentAmount;
	private BigDecimal systemSavingsAmount;
	private BigDecimal potentialSavingsSystemAdjustmentAmount;
	private BigDecimal potentialSavingsSystemFlagAmount;
	/**
	 * The three ids read as zero when never set.
	 */
	private long lawFirmOfficeId;
	private long lawFirmId;
	private long clientId;
	
	public int getLegalBillChargeComplianceSummaryId() {
		return legalBillChargeComplianceSummaryId;
	}
	public void setLegalBillChargeComplianceSummaryId(int legalBillChargeComplianceSummaryId) {
		this.legalBillChargeComplianceSummaryId = legalBillChargeComplianceSummaryId;
	}
	public int getChargeMonth() {
		return chargeMonth;
	}
	public void setChargeMonth(int chargeMonth) {
		this.chargeMonth = chargeMonth;
	}
	public int getChargeYear() {
		return chargeYear;
	}
	public void setChargeYear(int chargeYear) {
		this.chargeYear = chargeYear;
	}
	public BigDecimal getBilledAmount() {
		return billedAmount;
	}
	public void setBilledAmount(BigDecimal billedAmount) {
		this.billedAmount = billedAmount;
	}
	public BigDecimal getLawFirmAdjustmentAmount() {
		return lawFirmAdjustmentAmount;
	}
	public void setLawFirmAdjustmentAmount(BigDecimal lawFirmAdjustmentAmount) {
		this.lawFirmAdjustmentAmount = lawFirmAdjustmentAmount;
	}
	public BigDecimal getCurrentAdjustmentAmount() {
		return currentAdjustmentAmount;
	}
	public void setCurrentAdjustmentAmount(BigDecimal currentAdjustmentAmount) {
		this.currentAdjustmentAmount = currentAdjustmentAmount;
	}
	public BigDecimal getSystemSavingsAmount() {
		return systemSavingsAmount;
	}
	public void setSystemSavingsAmount(BigDecimal systemSavingsAmount) {
		this.systemSavingsAmount = systemSavingsAmount;
	}
	public BigDecimal getPotentialSavingsSystemAdjustmentAmount() {
		return potentialSavingsSystemAdjustmentAmount;
	}
	public void setPotentialSavingsSystemAdjustmentAmount(BigDecimal potentialSavingsSystemAdjustmentAmount) {
		this.potentialSavingsSystemAdjustmentAmount = potentialSavingsSystemAdjustmentAmount;
	}
	public BigDecimal getPotentialSavingsSystemFlagAmount() {
		return potentialSavingsSystemFlagAmount;
	}
	public void setPotentialSavingsSystemFlagAmount(BigDecimal potentialSavingsSystemFlagAmount) {
		this.potentialSavingsSystemFlagAmount = potentialSavingsSystemFlagAmount;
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
