/*
 * Carries the state of one charge adjustment as a plain bean: how it was calculated, its status,
 * the last action and what it touched, when and by whom it last changed, and the units, rate and
 * amount before and after. It is filled either all at once through the eleven-argument constructor
 * or piecewise through the no-argument constructor and setters, and read back through getters. The
 * @Schema annotations only shape the OpenAPI description; nothing in this class checks the listed
 * allowable values or lengths, so any string is accepted.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;

public class AdjustmentDetails {

    @Schema(description = "Indicates if the adjustment was taken by a \'reduce\' action or a \'pay\' action", example = "pay", maxLength = 32)
	private String adjustmentCalculation;

    @Schema(description = "Status of the adjustment", example = "Charge Adjustment", allowableValues = "Charge Adjustment, Charge Flag, Return invoice, Charge Adjustment Accepted by Law Firm, Charge Adjustment Acquiesced by Law Firm, Charge Adjustment Appeal Accepted by Client (Adjustment amount reduced to 0.00), Charge Adjustment In Dispute, Deleted Adjustment or Flag, Charge Adjustment and return invoice", maxLength = 255)
	private String adjustmentStatus;

    /**
     * Kept as a String, not the ActionType enum; the documented values add, edit and recalc are
     * that enum's names in lowercase, and no conversion happens here.
     */
    @Schema(description = "The last type of action taken on the adjustment", example = "add", allowableValues = "add, edit, recalc", maxLength = 255)
	private String actionType;

    @Schema(description = "Entities pertaining to the adjustment", example = "units_and_unit_price", allowableValues = "units, unit_price, units_and_unit_price", maxLength = 255)
	private String adjustmentOn;

    /**
     * A mutable java.util.Date held by reference: the getter and setter pass the same object, so
     * changing a returned Date changes this bean.
     */
    @Schema(description = "Date of the last modification to the adjustment", example = "\'2023-10-24T19:38:48Z\'")
	private Date date;

    /**
     * The initial fields keep the values before the change and the current fields the values
     * after; units are documented to 13 decimal places (multipleOf 0.0000000000001) and rates and
     * amounts to 6 (0.000001), but BigDecimal keeps whatever scale the caller supplies and nothing
     * here rounds.
     */
    @Schema(description = "Units prior to the adjustment", example = "10", maxLength = 19, type = "number", multipleOf = 0.0000000000001, format = "double")
	private BigDecimal initialUnits;

    @Schema(description = "Rate prior to the adjustment", example = "10", maxLength = 23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal initialRate;

    @Schema(description = "Adjusted units", example = "10", maxLength = 19, type = "number", multipleOf = 0.0000000000001, format = "double")
	private BigDecimal currentUnits;

    @Schema(description = "Adjusted rate", example = "10", maxLength = 23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal currentRate;

    @Schema(description = "Adjusted amount", example = "10", maxLength = 23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal amount;

    @Schema(description = "Identifier of the last user who took action on the adjustment", example = "ajdZellPQWRkcTgybHBCTzQvSjVpQT09", minLength = 32, maxLength = 32)
	private String userRef;

	/**
	 * Leaves every field null so a caller can fill the bean through setters.
	 */
	public AdjustmentDetails() {

	}

	/**
	 * Takes four Strings in a row (calculation, status, action type, target) and then four
	 * BigDecimals, so swapping two same-typed arguments still compiles; keep callers in this exact
	 * order.
	 */
	public AdjustmentDetails(String adjustmentCalculation, String adjustmentStatus, String actionType,
			String adjustmentOn, Date date, BigDecimal initialUnits, BigDecimal initialRate, BigDecimal currentUnits,
			BigDecimal currentRate, BigDecimal amount, String userRef) {
		super();
		this.adjustmentCalculation = adjustmentCalculation;
		this.adjustmentStatus = adjustmentStatus;
		this.actionType = actionType;
		this.adjustmentOn = adjustmentOn;
		this.date = date;
		this.initialUnits = initialUnits;
		this.initialRate = initialRate;
		this.currentUnits = currentUnits;
		this.currentRate = currentRate;
		this.amount = amount;
		this.userRef = userRef;
	}

	public String getAdjustmentCalculation() {
		return adjustmentCalculation;
	}

	public String getAdjustmentStatus() {
		return adjustmentStatus;
	}

	public String getActionType() {
		return actionType;
	}

	public String getAdjustmentOn() {
		return adjustmentOn;
	}

	public Date getDate() {
		return date;
	}

	public BigDecimal getInitialUnits() {
		return initialUnits;
	}

	public BigDecimal getInitialRate() {
		return initialRate;
	}

	public BigDecimal getCurrentUnits() {
		return currentUnits;
	}

	public BigDecimal getCurrentRate() {
		return currentRate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public void setAdjustmentStatus(String adjustmentStatus) {
		this.adjustmentStatus = adjustmentStatus;
	}

	public void setAdjustmentCalculation(String adjustmentCalculation) {
		this.adjustmentCalculation = adjustmentCalculation;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public void setAdjustmentOn(String adjustmentOn) {
		this.adjustmentOn = adjustmentOn;
	}

	public void setInitialUnits(BigDecimal initialUnits) {
		this.initialUnits = initialUnits;
	}

	public void setInitialRate(BigDecimal initialRate) {
		this.initialRate = initialRate;
	}

	public void setCurrentUnits(BigDecimal currentUnits) {
		this.currentUnits = currentUnits;
	}

	public void setCurrentRate(BigDecimal currentRate) {
		this.currentRate = currentRate;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

}
