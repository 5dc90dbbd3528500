/*
 * Carries a request to move an assignment to a different fee structure: the new fee structure id,
 * a reason code, a free-text description and a flag for matters that still have pending invoices.
 * There are no setters, so values are fixed at construction and read back through the getters. The
 * three-argument constructor forwards to the four-argument one, so all field assignment happens in
 * one place.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.FeeChangeReason;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

/**
 * Object Model for Fee Structure Change API.
 */
public class FeeStructureChange {
	@Schema(description = "New Fee Structure id to be changed on the assignment", required = true, example = "12", minLength = 1, maxLength = 9)
	private String feeStructureId;
	@Schema(description = "Reason for the offered fee change", required = false, example = "OTHER", minLength = 1, maxLength = 255, allowableValues = "OTHER, INCORRECT_FEE_STRUCTURE_ATTACHED, INCORRECT_VARIABLE_ATTACHED, CONVERSION_FROM_FLAT_FEE_TO_HOURLY, PARAMETERS_CHANGED")
	private FeeChangeReason reason = FeeChangeReason.OTHER;
	@Schema(description = "Fee Structure change description, free form text describing the fee structure change", required = false, example = "Test fee structure description", minLength = 1, maxLength = 15000)
	private String feeStructureChangeDescription;
	@Schema(description = "Allow fee structure changes on matter with pending invoices", required = false)
	private boolean allowPendingInvoices;

	public FeeStructureChange() {
		super();
	}

	public FeeStructureChange(String feeStructureId, FeeChangeReason reason, String feeStructureChangeDescription) {
		// Fixes allowPendingInvoices to false for callers that don't supply it.
		this(feeStructureId, reason, feeStructureChangeDescription, false);
	}
	
	public FeeStructureChange(String feeStructureId, FeeChangeReason reason, String feeStructureChangeDescription, boolean allowPendingInvoices) {
		super();
		this.feeStructureId = feeStructureId;
		this.reason = reason;
		this.feeStructureChangeDescription = feeStructureChangeDescription;
		this.allowPendingInvoices = allowPendingInvoices;
	}

	@NotNull
	@ApiModelProperty(value = "New Fee Structure id to be changed on the assignment", required = true)
	public String getFeeStructureId() {
		return feeStructureId;
	}

	@ApiModelProperty(value = "Reason for the offered fee change", required = false)
	public FeeChangeReason getReason() {
		return reason;
	}

	@ApiModelProperty(value = "Fee Structure Change Description", required = false)
	public String getFeeStructureChangeDescription() {
		return feeStructureChangeDescription;
	}
	
	@ApiModelProperty(value = "Allow fee structure change on matter with pending invoices", required = false)
	public boolean isAllowPendingInvoices() {
		return allowPendingInvoices;
	}

	@Override
	public String toString() {
		// Builds a one-line summary. The description is included whole, so its length, which the
		// schema allows up to 15000 characters, carries straight into the output.
		return "FeeStructureChange [vendorId=" + ", feeStructureId=" + feeStructureId + ", reason=" + reason
				+ ", feeStructureChangeDescription=" + feeStructureChangeDescription + ", allowPendingInvoices=" + allowPendingInvoices
				+ ", matterAssignmentRef=" + "]";
	}

}
