/*
 * Carries offered fee rates keyed by stage in three maps: detailed level rates, timekeeper rates
 * and flat rates, plus optional payment terms. Unknown JSON properties are skipped on
 * deserialization. The add methods build the nested maps one entry at a time, and the getters
 * return the live maps.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeeOfferInformation {

	@Schema(description = "Rate information for \u201cDetail Billing\u201d rate types (detailed hourly rates)"
		, example = "\"Stage\": {\"Associate Rate\": 100, \"Partner Rate\": 200}")
	private Map<String, Map<String, BigDecimal>> detailedFees = new HashMap<>();

	@Schema(description = "Rate information for timekeepers"
		, example = "\"Stage\": {\"Riker, William\": 100, \"Laforge, Geordi\": 200}")
	private Map<String, Map<String, BigDecimal>> timekeeperFees = new HashMap<>();

	@Schema(description = "Rate information for flat rate types (non-detailed hourly)"
		, example = "\"Stage\": {\"Hourly\": 100, \"Daily\": 200}")
	private Map<String, BigDecimal> flatRateFees = new HashMap<>();

	private Long paymentTerms;

	public FeeOfferInformation() {}

	/**
	 * The maps are stored by reference. Passing null for a map makes the matching add method throw
	 * NullPointerException later.
	 */
	public FeeOfferInformation(final Map<String, Map<String, BigDecimal>> detailedFees,
			final Map<String, Map<String, BigDecimal>> timekeeperFees, final Map<String, BigDecimal> flatRateFees,
			Long paymentTerms) {
		this.detailedFees = detailedFees;
		this.timekeeperFees = timekeeperFees;
		this.flatRateFees = flatRateFees;
		this.paymentTerms = paymentTerms;
	}

	/**
	 * Appends flat rates fees.
	 */
	public void addFlatRateFee(String stage, BigDecimal flatFee) {
		// Adding a second fee for the same stage replaces the first one.
		this.flatRateFees.put(stage, flatFee);
	}

	/**
	 * Appends timekeeper fees
	 */
	public void addTimekeeperFee(String stage, String timekeeperInitial, BigDecimal timekeeperFee) {
		// The inner map for a stage is created only when that stage is first used. After that, a
		// repeated timekeeper key at the same stage replaces the earlier fee.
		if (!this.timekeeperFees.containsKey(stage)) {
			this.timekeeperFees.put(stage, new HashMap<>());
		}
		this.timekeeperFees.get(stage).put(timekeeperInitial, timekeeperFee);
	}

	/**
	 * Appends detailed fees
	 */
	public void addDetailedFee(String stage, String level, BigDecimal levelRate) {
		// For example, calling addDetailedFee("Stage", "Associate Rate", 100) and then
		// addDetailedFee("Stage", "Partner Rate", 200) leaves a single "Stage" entry that holds
		// two levels.
		if (!this.detailedFees.containsKey(stage)) {
			this.detailedFees.put(stage, new HashMap<>());
		}
		this.detailedFees.get(stage).put(level, levelRate);
	}

	public Map<String, Map<String, BigDecimal>> getTimekeeperFees() {
		return timekeeperFees;
	}

	public Map<String, Map<String, BigDecimal>> getDetailedFees() {
		return detailedFees;
	}

	public Map<String, BigDecimal> getFlatRateFees() {
		return flatRateFees;
	}

	public Long getPaymentTerms() {
		return paymentTerms;
	}

	/**
	 * @param paymentTerms the paymentTerms to set
	 */
	public void setPaymentTerms(Long paymentTerms) {
		this.paymentTerms = paymentTerms;
	}
}
