/*
 * Wraps a matter's list of MatterAllocation entries together with the applyToInvoices flag. @Valid
 * on the list cascades validation into every entry, and hasAllocations treats a null list the same
 * as an empty one.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.Valid;

public class MatterAllocationGroup {
	
	public List<MatterAllocation> getAllocations() {
		return allocations;
	}

	@ApiModelProperty(value = "Whether or not to apply the change to previously approved invoices. If true then affected invoices will need to be re-approved.")
	@Schema(description = "Whether to apply the allocations to existing invoices?")
	@JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
	private boolean applyToInvoices = false;
		
	@Valid
	@Schema(description = "List of Allocation Contacts on the matter")
	private List<MatterAllocation> allocations;

	/**
	 * Stores the given list by reference, and applyToInvoices stays false.
	 */
	public MatterAllocationGroup(List<MatterAllocation> allocations) {
		this.allocations = allocations;
	}
	
	public MatterAllocationGroup() {
	}

	public boolean hasAllocations() {
		return (allocations != null && !allocations.isEmpty());
	}

	public boolean isApplyToInvoices() {
		return applyToInvoices;
	}

	public void setApplyToInvoices(final boolean applyToInvoices) {
		this.applyToInvoices = applyToInvoices;
	}

}
