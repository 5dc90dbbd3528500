/*
 * Wraps a list of MatterAllocation objects into a MatterAllocationGroup; the list is kept as
 * given, not copied, and is null if withAllocations is never called.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.MatterAllocation;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationGroup;

import java.util.List;

public class MatterAllocationGroupBuilder {

	private List<MatterAllocation> allocations;
	public MatterAllocationGroup build() {
		return new MatterAllocationGroup(allocations);
	}
	
	public MatterAllocationGroupBuilder withAllocations(List<MatterAllocation> allocations) {
		this.allocations = allocations;
		return this;
	}

}
