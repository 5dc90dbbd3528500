/*
 * Holds the request data for a proposed change to a fee structure. The fields carry OpenAPI
 * @Schema annotations that set descriptions, examples, required flags and length limits, while the
 * getters carry the older Swagger @ApiModelProperty annotations. There are no setters, so values
 * come from one of the two constructors or from whatever fills the fields directly. The reason
 * defaults to OTHER when the no-argument constructor is used.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.FeeChangeReason;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

public class FeeOfferChange {

	/**
	 * The date is held as a String, not parsed, so its format is checked only by whatever consumes
	 * it.
	 */
	@Schema(description = "The effective date of the Fee Structure"
		, example = "\"'2020-10-05'\""
		, required = false
		, maxLength = 23)
	private String effectiveDate;

	/**
	 * This is a nested structure that can hold detailed, timekeeper and flat rate maps at the same
	 * time.
	 */
	@Schema(description = "The proposed rates on the stage rates/level rates. Denotes stage name and proposed amount value.\n"
			+ "Offered fees can be detailed level rates or flatRateFees. Payment terms are not required in offered fees. "
		, required = true)
	private FeeOfferInformation offeredFees;

	/**
	 * Only the 3-character length limit is declared. Nothing in this class checks the value
	 * against a list of currencies.
	 */
	@Schema(description = "Three character code indicating the country code and currency unit of the matter"
		, example = "USD"
		, required = true
		, maxLength = 3)
	private String proposedCurrency;

	/**
	 * This default applies only to the no-argument constructor. The full constructor overwrites it
	 * with whatever it is given, including null.
	 */
	@Schema(description = "Reason for the offered fee change"
		, required = false
		, example = "OTHER"
		, minLength = 1
		, maxLength = 255
		, allowableValues = "OTHER, INCORRECT_FEE_STRUCTURE_ATTACHED, INCORRECT_VARIABLE_ATTACHED, CONVERSION_FROM_FLAT_FEE_TO_HOURLY, PARAMETERS_CHANGED")
	private FeeChangeReason reason = FeeChangeReason.OTHER;
	
	@Schema(description = "Fee Structure change description, free form text describing the fee structure change"
		, required = true
		, example = "Test fee structure description"
		, minLength = 1
		, maxLength = 15000)
	private String reasonDescription;

	/**
	 * The identifier is declared as a String in this payload, while FeeStructure and
	 * FeeOfferExtract keep it as a number.
	 */
	@Schema(description = "Numeric Fee Structure identifier. Must correspond to a valid fee structure identifier in CounselLink."
		, required = true
		, example = "12"
		, minLength = 1
		, maxLength = 9)
	private String feeStructureId;

	public FeeOfferChange() {}

	/**
	 * Each argument is assigned directly, with no validation or defaulting of any kind.
	 */
	public FeeOfferChange(FeeChangeReason reason, String effectiveDate,
			FeeOfferInformation offeredFees, String proposedCurrency, String reasonDescription, String feeStructureId) {
		super();
		this.reason = reason;
		this.effectiveDate = effectiveDate;
		this.offeredFees = offeredFees;
		this.proposedCurrency = proposedCurrency;
		this.reasonDescription = reasonDescription;
		this.feeStructureId = feeStructureId;
	}

	@ApiModelProperty(value = "Reason for the offered fee change", required = false)
	public FeeChangeReason getReason() {
		return reason;
	}

	@ApiModelProperty(value = "Effective Date of the Fee Structure, defaults to current date", required = false)
	public String getEffectiveDate() {
		return effectiveDate;
	}

	@ApiModelProperty(value = "Proposed rates on the Stage rates/level rates, denotes stage name and proposed amount value", required = true)
	public FeeOfferInformation getOfferedFees() {
		return offeredFees;
	}

	@ApiModelProperty(value = "Proposed currency", required = true)
	public String getProposedCurrency() {
		return proposedCurrency;
	}

	@ApiModelProperty(value = "Fee Structure Change Description", required = true)
	public String getReasonDescription() {
		return reasonDescription;
	}

	@ApiModelProperty(value = "Fee Structure Id", required = true)
	public String getFeeStructureId() {
		return feeStructureId;
	}
}
