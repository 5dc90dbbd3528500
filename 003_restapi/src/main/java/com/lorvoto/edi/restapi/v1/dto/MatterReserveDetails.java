/*
 * Reports a reserve's stored state back to callers: its type, currency, original, current, actual
 * and remaining amounts, a percentage, threshold percentages, notification flags and the reserve
 * contact. A numeric id travels with it for Java code, but Jackson drops it from JSON, so callers
 * see only the GUID. Every field has a getter and setter. No constructor is declared, so all
 * fields start null on the implicit no-arg one.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

public class MatterReserveDetails {

	@JsonIgnore
	private Long matterReserveId;
	@ApiModelProperty(value = "Matter Reserve GUID")
	@Schema(description = "The matter reserve unique identifier", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
	private String matterReserveGuid;
	@ApiModelProperty(value = "Reserve Type")
	@Schema(description = "The reserve type", example = "EXPENSE_RESERVE", minLength = 15, maxLength = 17)
	private MatterReserveType reserveType;
	/**
	 * Three letters in ISO 4217 form, for example USD.
	 */
	@ApiModelProperty(value = "Currency ID")
	@Schema(description = "Three letter ISO code for the currency", example = "USD", minLength = 3, maxLength = 3)
	private String currencyId;
	/**
	 * The four amounts are independent fields; nothing here computes one from another, and each is
	 * returned exactly as it was set.
	 */
	@ApiModelProperty(value = "Original Amount")
	@Schema(description = "The original amount", example = "12.59", minLength = 1, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal originalAmount;
	@ApiModelProperty(value = "Current Amount")
	@Schema(description = "The current amount", example = "12.59", minLength = 1, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal currentAmount;
	@ApiModelProperty(value = "Actual Amount")
	@Schema(description = "The actual amount of the reserve", example = "12.59", minLength = 1, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal actualAmount;
	@ApiModelProperty(value = "Remaining Amount")
	@Schema(description = "Remaining amount", example = "12.59", minLength = 1, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal remainingAmount;
	/**
	 * The multipleOf 0.000001 documents up to six decimal places, so 10.5 or 12.345678 fit and
	 * 12.3456789 does not.
	 */
	@ApiModelProperty(value = "Percentage")
	@Schema(description = "Percentage Amount", example = "10.5", minLength = 1, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal percentage;
	/**
	 * Unlike MatterReserve, these flags have no initializer and their setters take Boolean, so
	 * each can be true, false or null.
	 */
	@ApiModelProperty(value = "Send Email When Reserve Exceeded")
	@Schema(description = "An email will be sent when the reserve is exceeded")
	private Boolean sendEmailWhenReserveExceeded;
	@ApiModelProperty(value = "Send Email When Threshold Exceeded")
	@Schema(description = "An email will be sent when the threshold is exceeded")
	private Boolean sendEmailWhenThresholdExceeded;
	/**
	 * The three thresholds are not marked required and have a documented minimum length of 0;
	 * unlike MatterReserve, no 0 to 100 range is declared here.
	 */
	@ApiModelProperty(value = "Threshold Percentage 1")
	@Schema(description = "Threshold percentage 1", example = "10.5", minLength = 0, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal thresholdPercentage1;
	@ApiModelProperty(value = "Threshold Percentage 2")
	@Schema(description = "Threshold percentage 2", example = "10.5", minLength = 0, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal thresholdPercentage2;
	@ApiModelProperty(value = "Threshold Percentage 3")
	@Schema(description = "Threshold percentage 3", example = "10.5", minLength = 0, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal thresholdPercentage3;
	/**
	 * A fixed 32-character reference, not the login-style reserveContactId that MatterReserve
	 * accepts; this class only stores it as a string.
	 */
	@ApiModelProperty(value = "Reserve Contact Reference")
	@Schema(description = "Reserve contact reference id", example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09", minLength = 32, maxLength = 32)
	private String reserveContactRef;
	/**
	 * Documented in "LastName, FirstName" order, for example "Smith, John".
	 */
	@ApiModelProperty(value = "Reserve Contact Name")
	@Schema(description = "Reserve contact name 'LastName, FirstName'", example = "Smith, John", minLength = 1, maxLength = 255)
	private String reserveContactName;
	@ApiModelProperty(value = "Include Historical Spend")
	@Schema(description = "Includes Historical Spend Values from Matter Overview in Reserve Actuals")
	private Boolean includeHistoricalSpend;

	public MatterReserveType getReserveType() {
		return reserveType;
	}

	public void setReserveType(MatterReserveType reserveType) {
		this.reserveType = reserveType;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(String currencyId) {
		this.currencyId = currencyId;
	}

	public BigDecimal getOriginalAmount() {
		return originalAmount;
	}

	public void setOriginalAmount(BigDecimal originalAmount) {
		this.originalAmount = originalAmount;
	}

	public BigDecimal getCurrentAmount() {
		return currentAmount;
	}

	public void setCurrentAmount(BigDecimal currentAmount) {
		this.currentAmount = currentAmount;
	}

	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
	}

	public BigDecimal getPercentage() {
		return percentage;
	}

	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}

	public BigDecimal getRemainingAmount() {
		return remainingAmount;
	}

	public void setRemainingAmount(BigDecimal remainingAmount) {
		this.remainingAmount = remainingAmount;
	}

	public String getMatterReserveGuid() {
		return matterReserveGuid;
	}

	public void setMatterReserveGuid(String matterReserveGuid) {
		this.matterReserveGuid = matterReserveGuid;
	}

	/**
	 * Returns the wrapper, so callers that unbox it must handle the null an unset flag yields.
	 */
	public Boolean isSendEmailWhenReserveExceeded() {
		return sendEmailWhenReserveExceeded;
	}

	public void setSendEmailWhenReserveExceeded(Boolean sendEmailWhenReserveExceeded) {
		this.sendEmailWhenReserveExceeded = sendEmailWhenReserveExceeded;
	}

	public Boolean isSendEmailWhenThresholdExceeded() {
		return sendEmailWhenThresholdExceeded;
	}

	public void setSendEmailWhenThresholdExceeded(Boolean sendEmailWhenThresholdExceeded) {
		this.sendEmailWhenThresholdExceeded = sendEmailWhenThresholdExceeded;
	}

	public BigDecimal getThresholdPercentage1() {
		return thresholdPercentage1;
	}

	public void setThresholdPercentage1(BigDecimal thresholdPercentage1) {
		this.thresholdPercentage1 = thresholdPercentage1;
	}

	public BigDecimal getThresholdPercentage2() {
		return thresholdPercentage2;
	}

	public void setThresholdPercentage2(BigDecimal thresholdPercentage2) {
		this.thresholdPercentage2 = thresholdPercentage2;
	}

	public BigDecimal getThresholdPercentage3() {
		return thresholdPercentage3;
	}

	public void setThresholdPercentage3(BigDecimal thresholdPercentage3) {
		this.thresholdPercentage3 = thresholdPercentage3;
	}

	/**
	 * Gives Java code access to the ignored id; a JSON body that contains matterReserveId leaves
	 * this field untouched.
	 */
	public Long getMatterReserveId() {
		return matterReserveId;
	}

	public void setMatterReserveId(Long matterReserveId) {
		this.matterReserveId = matterReserveId;
	}

	public String getReserveContactRef() {
		return reserveContactRef;
	}

	public void setReserveContactRef(String reserveContactRef) {
		this.reserveContactRef = reserveContactRef;
	}

	public String getReserveContactName() {
		return reserveContactName;
	}

	public void setReserveContactName(String reserveContactName) {
		this.reserveContactName = reserveContactName;
	}

	public Boolean getIncludeHistoricalSpend() {
		return includeHistoricalSpend;
	}

	/**
	 * Accepts null, which stays distinct from false.
	 */
	public void setIncludeHistoricalSpend(Boolean includeHistoricalSpend) {
		this.includeHistoricalSpend = includeHistoricalSpend;
	}
}
