/*
 * Carries three lists about fee thresholds (summaries, details and per-stage thresholds) as a
 * plain holder with getters and setters. Because of the NON_NULL rule, a list left null is dropped
 * from the JSON output, so a client sees only the lists that were set.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.matters.dto.MatterFeeOfferStageThresholdsDTO;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class OfferedFeeThresholdDetailsDTO {
	/**
	 * Setters keep the caller's list reference as given, so later changes to that list show
	 * through the getter.
	 */
	private List<ThresholdSummaryDTO> thresholdSummary;
	private List<ThresholdDetailDTO> thresholdDetails;
	private List<MatterFeeOfferStageThresholdsDTO> thresholds;

	public List<ThresholdSummaryDTO> getThresholdSummary() {
		return thresholdSummary;
	}

	public void setThresholdSummary(List<ThresholdSummaryDTO> thresholdSummary) {
		this.thresholdSummary = thresholdSummary;
	}

	public List<ThresholdDetailDTO> getThresholdDetails() {
		return thresholdDetails;
	}

	public void setThresholdDetails(List<ThresholdDetailDTO> thresholdDetails) {
		this.thresholdDetails = thresholdDetails;
	}

	public List<MatterFeeOfferStageThresholdsDTO> getThresholds() {
		return thresholds;
	}

	public void setThresholds(List<MatterFeeOfferStageThresholdsDTO> thresholds) {
		this.thresholds = thresholds;
	}
	
}
