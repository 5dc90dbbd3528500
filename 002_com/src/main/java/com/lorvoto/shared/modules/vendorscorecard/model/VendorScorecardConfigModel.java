/*
 * Holds one scorecard configuration: owner and client ids, visibility and override flags, and four
 * integer weights. VendorScore.calculateOverallScore turns these weights into shares of the
 * overall score, using getWeightingDivisor as the denominator. setToDefaultConfigs resets the
 * configuration to equal weights.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import java.io.Serializable;

public class VendorScorecardConfigModel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed so that null can stand for a configuration without an id yet, which is what
	 * setToDefaultConfigs sets.
	 */
	private Integer vendorScorecardConfigId;
	private long ownerEntityId;
	private boolean scorecardVisibilityInd;
	private boolean userOverrideInd;

	private int efficiencyWeight;
	private int complianceWeight;
	private int priceWeight;
	private int internalReviewWeight;

	private long clientId;

	public Integer getVendorScorecardConfigId() {
		return vendorScorecardConfigId;
	}

	public void setVendorScorecardConfigId(Integer vendorScorecardConfigId) {
		this.vendorScorecardConfigId = vendorScorecardConfigId;
	}

	public long getOwnerEntityId() {
		return ownerEntityId;
	}

	public void setOwnerEntityId(long firmId) {
		this.ownerEntityId = firmId;
	}

	public boolean getScorecardVisibilityInd() {
		return scorecardVisibilityInd;
	}

	public void setScorecardVisibilityInd(boolean scorecardVisibilityInd) {
		this.scorecardVisibilityInd = scorecardVisibilityInd;
	}

	public boolean getUserOverrideInd() {
		return userOverrideInd;
	}

	public void setUserOverrideInd(boolean userOverrideInd) {
		this.userOverrideInd = userOverrideInd;
	}

	public int getEfficiencyWeight() {
		return efficiencyWeight;
	}

	public void setEfficiencyWeight(int efficiencyWeight) {
		this.efficiencyWeight = efficiencyWeight;
	}

	public int getComplianceWeight() {
		return complianceWeight;
	}

	public void setComplianceWeight(int complianceWeight) {
		this.complianceWeight = complianceWeight;
	}

	public int getPriceWeight() {
		return priceWeight;
	}

	public void setPriceWeight(int priceWeight) {
		this.priceWeight = priceWeight;
	}

	public int getInternalReviewWeight() {
		return internalReviewWeight;
	}

	public void setInternalReviewWeight(int internalReviewWeight) {
		this.internalReviewWeight = internalReviewWeight;
	}

	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	/**
	 * Resets every field. With each weight at 3 the divisor is 12, so each component counts for
	 * 3/12, a quarter. ownerEntityId takes the law firm id. Both arguments are unboxed into long
	 * fields, so a null id throws NullPointerException.
	 */
	public void setToDefaultConfigs(Long lawFirmId, Long clentId) {
		final int defaultWeight = 3;
		this.vendorScorecardConfigId = null;
		this.ownerEntityId = lawFirmId;
		this.scorecardVisibilityInd = true;
		this.userOverrideInd = false;
		this.efficiencyWeight = defaultWeight;
		this.complianceWeight = defaultWeight;
		this.priceWeight = defaultWeight;
		this.internalReviewWeight = defaultWeight;
		this.clientId = clentId;
	}

	/**
	 * Sums the four weights. The result is 0 when none are set, and no weight is checked for sign.
	 */
	public int getWeightingDivisor() {
		return this.getEfficiencyWeight() + this.getComplianceWeight() + this.getPriceWeight() + this.getInternalReviewWeight();
	}

}
