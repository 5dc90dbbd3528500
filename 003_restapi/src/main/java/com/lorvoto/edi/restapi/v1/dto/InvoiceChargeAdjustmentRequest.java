/*
 * Describes a requested adjustment to one charge, named by its reference: the rule, description,
 * action, which quantity to change, how to calculate, and one of four target values. The
 * six-argument constructor sets only the descriptive fields and leaves amount, rate, units and
 * percentage null, so a caller afterwards sets whichever of these adjustmentOn calls for. Each
 * field carries both Swagger 2 and OpenAPI 3 annotations, so the same text shows in either
 * generated spec.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

public class InvoiceChargeAdjustmentRequest {

    /**
     * chargeRef is the 32-character charge reference, the same value InvoiceCharge uses for
     * equality.
     */
    @ApiModelProperty(value = "Charge Reference", required = true)
	@Schema(description = "The Charge Reference", example = "6g7Jc0I0TWRxRUtDdGJPWjdERVV3U3g5", minLength=32, maxLength=32)
	private String chargeRef;
    @ApiModelProperty(value = "Rule Name", required = true)
	@Schema(description = "The Rule Name", example = "L37")
	private String ruleName;
    @ApiModelProperty(value = "Description", required = true)
	@Schema(description = "The Adjustment Description", example = "Adjustment Description", minLength=1, maxLength=1024)
	private String description;
    @ApiModelProperty(value = "Adjustment Action", required = true)
	@Schema(description = "The Adjustment Action", example = "ADJUST")
	private AdjustmentAction adjustmentAction;
    /**
     * adjustmentOn decides which adjusted value matters: AMOUNT needs adjustedAmount, RATE needs
     * adjustedRate, UNITS needs adjustedUnits, UNITS_AND_RATE needs both of those, and PERCENTAGE
     * needs adjustedPercentage.
     */
    @ApiModelProperty(value = "Adjustment On", required = true)
	@Schema(description = "The Field For Adjustment", example = "UNITS")
	private AdjustmentOn adjustmentOn;
    @ApiModelProperty(value = "Calculation Type", required = true)
	@Schema(description = "The Calculation Type", example = "REDUCE")
	private CalculationType calculationType;
    /**
     * The four adjusted fields stay null unless set; a request with adjustmentOn UNITS_AND_RATE,
     * for example, sets adjustedUnits to 1.0 and adjustedRate to 10.0 and leaves the other two
     * unset.
     */
    @ApiModelProperty(value = "Adjusted Amount", required = true)
	@Schema(description = "The Adjusted Amount. Required when Adjustment On is set to AMOUNT.", example = "10.0")
	private BigDecimal adjustedAmount;
    @ApiModelProperty(value = "Adjusted Rate", required = true)
	@Schema(description = "The Adjusted Rate. Required when Adjustment On is set to RATE or UNITS_AND_RATE.", example = "10.0")
	private BigDecimal adjustedRate;
    @ApiModelProperty(value = "Adjusted Units", required = true)
	@Schema(description = "The Adjusted Units. Required when Adjustment On is set to UNITS or UNITS_AND_RATE.", example = "1.0")
	private BigDecimal adjustedUnits;
    /**
     * The percentage is on a 1 to 100 scale, so 40.0 means forty percent, not 0.4.
     */
    @ApiModelProperty(value = "Adjusted Percentage", required = true)
	@Schema(description = "The Adjusted Percentage (1 to 100). Required when Adjustment On is set to PERCENTAGE.", example = "40.0")
	private BigDecimal adjustedPercentage;
	
	/**
	 * Leaves every field null, for frameworks that build the object first and then call setters.
	 */
	public InvoiceChargeAdjustmentRequest() {
		super();
	}

	/**
	 * Takes no adjusted values; set them after construction.
	 */
	public InvoiceChargeAdjustmentRequest(String chargeRef, String ruleName, String description,
			AdjustmentAction adjustmentAction, AdjustmentOn adjustmentOn, CalculationType calculationType) {
		this.chargeRef = chargeRef;
		this.ruleName = ruleName;
		this.description = description;
		this.adjustmentAction = adjustmentAction;
		this.adjustmentOn = adjustmentOn;
		this.calculationType = calculationType;
	}

	public String getChargeRef() {
		return chargeRef;
	}

	public void setChargeRef(String chargeRef) {
		this.chargeRef = chargeRef;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public AdjustmentAction getAdjustmentAction() {
		return adjustmentAction;
	}

	public void setAdjustmentAction(AdjustmentAction adjustmentAction) {
		this.adjustmentAction = adjustmentAction;
	}

	public AdjustmentOn getAdjustmentOn() {
		return adjustmentOn;
	}

	public void setAdjustmentOn(AdjustmentOn adjustmentOn) {
		this.adjustmentOn = adjustmentOn;
	}

	public CalculationType getCalculationType() {
		return calculationType;
	}

	public void setCalculationType(CalculationType calculationType) {
		this.calculationType = calculationType;
	}

	public BigDecimal getAdjustedAmount() {
		return adjustedAmount;
	}

	public void setAdjustedAmount(BigDecimal adjustedAmount) {
		this.adjustedAmount = adjustedAmount;
	}

	public BigDecimal getAdjustedRate() {
		return adjustedRate;
	}

	public void setAdjustedRate(BigDecimal adjustedRate) {
		this.adjustedRate = adjustedRate;
	}

	public BigDecimal getAdjustedUnits() {
		return adjustedUnits;
	}

	public void setAdjustedUnits(BigDecimal adjustedUnits) {
		this.adjustedUnits = adjustedUnits;
	}

	public BigDecimal getAdjustedPercentage() {
		return adjustedPercentage;
	}

	public void setAdjustedPercentage(BigDecimal adjustedPercentage) {
		this.adjustedPercentage = adjustedPercentage;
	}
}
