/*
 * Collects the values of one MatterAllocation through chained with-methods and builds it; build()
 * passes eight stored values plus a fixed false to the constructor and then applies the allocation
 * limit with a setter.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.MatterAllocation;

import java.math.BigDecimal;

public class MatterAllocationBuilder {
	
	private String id;
	private String name;
	private BigDecimal feeAllocation;
	private BigDecimal expenseAllocation;
	/**
	 * costShare is a primitive boolean and defaults to false, while the two balance flags below
	 * are Boolean and stay null until set.
	 */
	private boolean costShare;
	private Boolean feeBalanceRemaining;
	private Boolean expenseBalanceRemaining;
	private String glCode;
	private BigDecimal allocationLimit;
	
	@Deprecated
	private boolean trackOverage = false;
	
	public MatterAllocation build() {
		// The eighth argument is the literal false rather than any builder field.
		MatterAllocation allocation = new MatterAllocation(id, name, feeAllocation, expenseAllocation, costShare, feeBalanceRemaining, expenseBalanceRemaining, false, glCode);
		// The limit is not a constructor argument, so it is set afterwards; if withAllocationLimit
		// was never called, null is set.
		allocation.setAllocationLimit(allocationLimit);
		return allocation;
	}
	
	public MatterAllocationBuilder withId(String id) {
		this.id = id;
		return this;
	}
	
	public MatterAllocationBuilder withName(String name) {
		this.name = name;
		return this;
	}
	
	public MatterAllocationBuilder withFeeAllocation(BigDecimal feeAllocation) {
		this.feeAllocation = feeAllocation;
		return this;
	}
	
	public MatterAllocationBuilder withExpenseAllocation(BigDecimal expenseAllocation) {
		this.expenseAllocation = expenseAllocation;
		return this;
	}
	
	public MatterAllocationBuilder withCostShare(boolean costShare) {
		this.costShare = costShare;
		return this;
	}
	
	public MatterAllocationBuilder withFeeBalanceRemaining(Boolean feeBalanceRemaining) {
		this.feeBalanceRemaining = feeBalanceRemaining;
		return this;
	}
	
	public MatterAllocationBuilder withExpenseBalanceRemaining(Boolean expenseBalanceRemaining) {
		this.expenseBalanceRemaining = expenseBalanceRemaining;
		return this;
	}
	
	// The value is ignored; built allocations never track overage.
	public MatterAllocationBuilder withTrackOverage(boolean trackOverage) {
		return this;
	}
	
	public MatterAllocationBuilder withGlCode(String glCode) {
		this.glCode = glCode;
		return this;
	}
	
	/**
	 * Replaces any earlier limit; the value is stored as given, with no check against the fee or
	 * expense allocation.
	 */
	public MatterAllocationBuilder withAllocationLimit(BigDecimal limit) {
		this.allocationLimit = limit;
		return this;
	}
}
