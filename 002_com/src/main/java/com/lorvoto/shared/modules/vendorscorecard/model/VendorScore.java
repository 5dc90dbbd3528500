/*
 * Holds a law firm's four component scores for a client, plus an overall score that
 * calculateOverallScore derives from them as a weighted average. The ids come from the inherited
 * LawFirmClientModel. Each score can be set from an int, which builds a new MetricScore, or from a
 * MetricScore object.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;

import java.io.Serializable;

public class VendorScore extends LawFirmClientModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private MetricScore overallScore;
	private MetricScore complianceScore;
	private MetricScore costScore;
	private MetricScore efficiencyScore;
	private MetricScore subjectivityScore;

	/**
	 * Starts every score at a zero MetricScore so calculateOverallScore never meets a null.
	 */
	public VendorScore() {
		this.overallScore = new MetricScore();
		this.complianceScore = new MetricScore();
		this.costScore = new MetricScore();
		this.efficiencyScore = new MetricScore();
		this.subjectivityScore = new MetricScore();
	}

	public VendorScore(MetricScore overallScore, MetricScore complianceScore, MetricScore costScore,
			MetricScore efficiencyScore, MetricScore subjectivityScore) {
		this.overallScore = overallScore;
		this.complianceScore = complianceScore;
		this.costScore = costScore;
		this.efficiencyScore = efficiencyScore;
		this.subjectivityScore = subjectivityScore;
	}

	public MetricScore getOverallScore() {
		return overallScore;
	}

	/**
	 * The int setters replace the whole object, so any timing and dates on the previous score are
	 * lost.
	 */
	public void setOverallScore(int overallScore) {
		this.overallScore = new MetricScore(overallScore);
	}

	public void setOverallScore(MetricScore overallScore) {
		this.overallScore = overallScore;
	}

	public MetricScore getComplianceScore() {
		return complianceScore;
	}

	public void setComplianceScore(int complianceScore) {
		this.complianceScore = new MetricScore(complianceScore);
	}

	public void setComplianceScore(MetricScore complianceScore) {
		this.complianceScore = complianceScore;
	}

	public MetricScore getCostScore() {
		return costScore;
	}

	public void setCostScore(int costScore) {
		this.costScore = new MetricScore(costScore);
	}

	public void setCostScore(MetricScore costScore) {
		this.costScore = costScore;
	}

	public MetricScore getEfficiencyScore() {
		return efficiencyScore;
	}

	public void setEfficiencyScore(int efficiencyScore) {
		this.efficiencyScore = new MetricScore(efficiencyScore);
	}

	public void setEfficiencyScore(MetricScore efficiencyScore) {
		this.efficiencyScore = efficiencyScore;
	}

	public MetricScore getSubjectivityScore() {
		return subjectivityScore;
	}

	public void setSubjectivityScore(int subjectivityScore) {
		this.subjectivityScore = new MetricScore(subjectivityScore);
	}

	public void setSubjectivityScore(MetricScore subjectivityScore) {
		this.subjectivityScore = subjectivityScore;
	}

	/**
	 * Multiplies each component by its weight over the sum of the weights, then lets setValue
	 * round the total. With weights 3,3,3,3 the divisor is 12, so scores 80, 60, 90, 70 yield 20 +
	 * 15 + 22.5 + 17.5 = 75.
	 */
	public void calculateOverallScore(VendorScorecardConfigModel scorecardConfig) {

		int divisor = scorecardConfig.getWeightingDivisor();
		// The double cast avoids integer division, where 3 / 12 would be 0. With all weights zero
		// each share is NaN, and Math.round turns the NaN total into 0.
		double weightedComplianceScore = this.complianceScore.getValue() * ((double) scorecardConfig.getComplianceWeight() / divisor);
		double weightedCostScore = this.costScore.getValue() * ((double) scorecardConfig.getPriceWeight() / divisor);
		double weightedEfficiencyScore = this.efficiencyScore.getValue() * ((double) scorecardConfig.getEfficiencyWeight() / divisor);
		double weightedSubjectivityScore = this.subjectivityScore.getValue() * ((double) scorecardConfig.getInternalReviewWeight() / divisor);
		double value = weightedComplianceScore + weightedCostScore + weightedEfficiencyScore + weightedSubjectivityScore;

		MetricScore overallCalculatedScore = new MetricScore();
		overallCalculatedScore.setValue(value);

		this.overallScore = overallCalculatedScore;
	}
}
