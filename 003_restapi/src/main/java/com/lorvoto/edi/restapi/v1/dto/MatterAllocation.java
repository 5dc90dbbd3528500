/*
 * One allocation contact in a matter's allocation group, exchanged as JSON and checked by
 * bean-validation annotations on its getters. Fee and expense shares exist in two forms: fractions
 * (feeAllocation, expenseAllocation), which are kept out of JSON, and percentages (feePercent,
 * expensePercent), which are included. The full constructor derives the percentages from the
 * fractions. The FromPercent getters go the other way, so an instance bound from JSON, which
 * carries only percentages, must be read through them to get fractions. trackOverage is
 * deprecated: it always reads false, and its setter ignores its argument.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class MatterAllocation {

	@Schema(description = "Allocation contact ID (external). Required to add allocation to the POST matter.\nIf the identifier does not exist, the name field can be used to create a new contact.", required = true, example = "AC45 - 1", minLength = 1, maxLength = 128)
	private String id;
	
	@Schema(description = "Allocation contact name. The name of the particular allocation as configured in CounselLink. \nIf identifier is not found, a new allocation contact is created with this name.\nIf the identifier does exist, this field is ignored", required = false, example = "Alloc Contact #45 - 1", minLength = 0, maxLength = 255)
	private String name;

	private BigDecimal feeAllocation;

	@Schema(description = "Fee percentage (between 0 and 100). The percentage of invoice fee amount to assigned to Allocation Contact. Required to add allocation to the POST matter.\nThe maximum size of the field is 8 with a decimal point and 4 decimal places", required = true, example = "10.15", minimum = "0", maximum = "100", minLength = 1, maxLength = 30, multipleOf = 0.01, format = "double")
	private BigDecimal feePercent;
		
	private BigDecimal expenseAllocation;
	
	@Schema(description = "Expense percentage (between 0 and 100). Required to add allocation to the POST matter.\nThe maximum size of the field is 8 with a decimal point and 4 decimal places", required = true, example = "10.15", minimum = "0", maximum = "100", minLength = 1, maxLength = 30, multipleOf = 0.01, format = "double")
	private BigDecimal expensePercent;
	
	/**
	 * A primitive, so a value missing from the JSON leaves it false.
	 */
	@Schema(description = "Cost share. Indicator for whether or not the allocation is cost shared. A value of \u201cYes\u201d indicates if contact represents the portion NOT paid by client.\nIf the contact has a limit assigned and the limit is not reached, then the Fee/Exp amount will not be included in the Invoice Amounts.\nIf the contact has a limit assigned and the limit is breached, then the Fee/Exp amount will be included in the Invoice Amounts.", example = "true")
	private boolean costShare;
		
	/**
	 * Boxed so that an omitted value stays null and can be told apart from an explicit false.
	 */
	@Schema(description = "Fee balance remaining. Indicates if contact should take any remaining balance (leftover pennies for split allocation).\nIf not specified, will default to True for the first or only allocation contact in the list.")
	private Boolean feeBalanceRemaining;
	
	@Schema(description = "Expense balance remaining. If not specified, will default to True for the first or only allocation contact in the list.")	
	private Boolean expenseBalanceRemaining;
	
	@Schema(description = "GL Code associated with the allocation contact", required = false, example = "121", minLength = 0, maxLength = 36)
	private String glCode;

	@Schema(description = "The allocation limit amount", example = "5000.00", minLength = 1, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal allocationLimit;
	
	@Schema(description = "Tax percentage (between 0 and 100)", example = "10.15", minimum = "0", maximum = "100", minLength = 1, maxLength = 30, multipleOf = 0.01, format = "double")
	private BigDecimal taxPercent;
	
	@Schema(description = "Tax balance remaining.")
	private Boolean taxBalanceRemaining;
	
	/**
	 * Starts false and is never assigned by any constructor or setter.
	 */
	@Deprecated
	@Schema(description ="Track Overage", deprecated = true)
	private boolean trackOverage = false;
	

	public final static String REQUIRED_FIELD_MSG = "required field";

	public MatterAllocation() {
	}

	/**
	 * Delegates with null for name and glCode and false for trackOverage. feeAllocation and
	 * expenseAllocation must be non-null, because the full constructor multiplies them.
	 */
	public MatterAllocation(final String id, final BigDecimal feeAllocation, final BigDecimal expenseAllocation,
			final boolean costShare, final Boolean feeBalanceRemaining, final Boolean expenseBalanceRemaining, final boolean trackOverage) {
		this(id, null, feeAllocation, expenseAllocation, costShare, feeBalanceRemaining, expenseBalanceRemaining, false, null);
	}

	public MatterAllocation(final String id, final String name, final BigDecimal feeAllocation, final BigDecimal expenseAllocation,
			final boolean costShare, final Boolean feeBalanceRemaining, final Boolean expenseBalanceRemaining, final boolean trackOverage, final String glCode) {
		this.id = id;
		this.name = name;
		this.feeAllocation = feeAllocation;
		this.expenseAllocation = expenseAllocation;
		this.costShare = costShare;
		this.feeBalanceRemaining = feeBalanceRemaining;
		this.expenseBalanceRemaining = expenseBalanceRemaining;
		// Converts the fraction to a percentage at two decimals, rounding HALF_UP. For example,
		// 0.1015 gives 10.1500, which becomes 10.15, and 0.12345 gives 12.345, which rounds up to
		// 12.35. A null feeAllocation throws NullPointerException here.
		this.feePercent = feeAllocation.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);
		// Same conversion for expenses: for example, 0.25 becomes 25.00.
		this.expensePercent = expenseAllocation.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);
		this.glCode = glCode;
	}

	@JsonIgnore
	@Max(1)
	@Min(0)
	public BigDecimal getFeeAllocation() {
		return feeAllocation;
	}

	@JsonIgnore
	@Max(1)
	@Min(0)
	public BigDecimal getExpenseAllocation() {
		return expenseAllocation;
	}
	
	/**
	 * Converts the percentage back to a fraction: 10.15 becomes 0.1015. Dividing by 100 always
	 * gives an exact result, so the divide without a scale cannot throw for a non-terminating
	 * quotient. A null feePercent throws NullPointerException. A round trip through the
	 * constructor can lose digits: 0.12345 comes back as 0.1235.
	 */
	@JsonIgnore
	public BigDecimal getFeeAllocationFromPercent() {
		return feePercent.divide(new BigDecimal(100));
	}
	
	/**
	 * Same conversion for expenses, so the same null and rounding rules apply.
	 */
	@JsonIgnore
	public BigDecimal getExpenseAllocationFromPercent() {
		return expensePercent.divide(new BigDecimal(100));
	}

	@ApiModelProperty(value = "Allocation contact ID (external).  If id is does not exist, name field can be used to create a new contact.", required = true)
	@NotBlank(message = REQUIRED_FIELD_MSG)
	public String getId() {
		return id;
	}

	@ApiModelProperty(value = "Allocation contact name. If id is not found, a new allocation contact is created with this name.  If id does exist, this field is ignored.")
	public String getName() {
		return name;
	}

	@ApiModelProperty(value = "Fee percentage (0 >= n >= 100)", required = true)
	@NotNull(message = REQUIRED_FIELD_MSG)
	@Max(100)
	@Min(0)
	public BigDecimal getFeePercent() {
		return feePercent;
	}

	@ApiModelProperty(value = "Expense percentage (0 >= n >= 100)", required = true)
	@NotNull(message = REQUIRED_FIELD_MSG)
	@Max(100)
	@Min(0)
	public BigDecimal getExpensePercent() {
		return expensePercent;
	}

	@Max(100)
	@Min(0)
	public BigDecimal getTaxPercent(){
		return taxPercent;
	}
	
	@ApiModelProperty(value = "Cost share")
	public boolean isCostShare() {
		return costShare;
	}

	@ApiModelProperty(value = "Fee balance remaining. If not specified, will default to true for the first or only allocation contact in the list.")
	public Boolean isFeeBalanceRemaining() {
		return feeBalanceRemaining;
	}

	@ApiModelProperty(value = "Fee balance remaining. If not specified, will default to true for the first or only allocation contact in the list.")
	public Boolean isExpenseBalanceRemaining() {
		return expenseBalanceRemaining;
	}
	
	public Boolean isTaxBalanceRemaining(){
		return taxBalanceRemaining;
	}
	
	public void setFeeBalanceRemaining(final Boolean feeBalanceRemaining) {
		this.feeBalanceRemaining = feeBalanceRemaining;
	}

	public void setExpenseBalanceRemaining(final Boolean expenseBalanceRemaining) {
		this.expenseBalanceRemaining = expenseBalanceRemaining;
	}
	
	public void setTaxBalanceRemaining(Boolean taxBalanceRemaining){
		this.taxBalanceRemaining = taxBalanceRemaining;
	}
	
	/**
	 * Always returns false, whatever value the field holds.
	 */
	@Deprecated
	@ApiModelProperty(value = "Track limit over")
	public boolean isTrackOverage() {
		return false;
	}

	/**
	 * Discards its argument, so a trackOverage value in incoming JSON has no effect.
	 */
	@Deprecated
	public void setTrackOverage(Boolean trackOverage) {
		return;
	}

	/**
	 * Takes a Boolean but stores into a primitive field, so passing null throws
	 * NullPointerException on unboxing.
	 */
	public void setCostShare(final Boolean costShare) {
		this.costShare = costShare;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setFeePercent(BigDecimal feePercent) {
		this.feePercent = feePercent;
	}

	public void setExpensePercent(BigDecimal expensePercent) {
		this.expensePercent = expensePercent;
	}
	
	public void setTaxPercent(BigDecimal taxPercent){
		this.taxPercent = taxPercent;
	}
		
	public String getGlCode() {
		return glCode;
	}

	public void setGlCode(String glCode) {
		this.glCode = glCode;
	}
	
	@Override
	public String toString() {
		return "MatterAllocation [id=" + id + ", name=" + name + ", feePercent=" + feePercent + ", expensePercent=" + expensePercent + ", feeBalanceRemaining=" + feeBalanceRemaining + ", expenseBalanceRemaining=" + expenseBalanceRemaining + "]";
	}

	public BigDecimal getAllocationLimit() {
		return allocationLimit;
	}

	public void setAllocationLimit(BigDecimal limit) {
		this.allocationLimit = limit;
	}

}
