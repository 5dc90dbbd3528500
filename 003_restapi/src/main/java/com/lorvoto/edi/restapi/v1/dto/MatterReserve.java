/*
 * Holds a matter reserve as sent by a client: the target matter and reserve, the contact, type,
 * amount, threshold percentages, notification flags and change reason. All state is mutable
 * through setters. No constructor is declared, so the implicit no-arg one yields both email flags
 * true and every other field null. The @Schema and @ApiModelProperty attributes document limits
 * for API consumers; only reserveContactId carries a validation constraint.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;

import org.hibernate.validator.constraints.NotBlank;

public class MatterReserve {

	/**
	 * Described as needed for PUT operations. The 36-character bound is the length of a hyphenated
	 * UUID: 32 hex digits plus 4 hyphens, as in the example.
	 */
	@ApiModelProperty(value = "Matter Reserve GUID", required = true)
	@Schema(description = "The matter reserve unique identifier. Required for PUT Operations", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", required = true, minLength = 36, maxLength = 36, format = "uuid")
	private String matterReserveGuid;

	@ApiModelProperty(value = "Matter GUID", required = true)
	@Schema(description = "The matter unique identifier", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", required = true, minLength = 36, maxLength = 36, format = "uuid")
	private String matterGuid;

	@ApiModelProperty(value = "Reserve Contact ID", required = true)
	@NotBlank(message = "Reserve Contact ID is a required field.")
	@Schema(description = "The reserve contact ID. Either SSO ID or CounselLink login ID", required = true, example = "jsmith", minLength = 1, maxLength = 255)
	private String reserveContactId;

	/**
	 * The 15 to 17 character range spans the example names: EXPENSE_RESERVE has 15 characters, and
	 * INDEMNITY_RESERVE, used in the change-reason DTO, has 17.
	 */
	@ApiModelProperty(value = "Reserve Type", required = true)
	@Schema(description = "The reserve type", example = "EXPENSE_RESERVE", required = true, minLength = 15, maxLength = 17)
	private MatterReserveType reserveType;

	/**
	 * BigDecimal keeps the decimal digits exactly. The multipleOf 0.000001 documents at most six
	 * fractional digits, so 5000.75 conforms and 5000.1234567 does not.
	 */
	@ApiModelProperty(value = "Reserve Amount", required = true)
	@Schema(description = "The reserve amount", example = "5000.75", minimum = "0", required = true, minLength = 1, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal reserveAmount;

	@ApiModelProperty(value = "Reserve Comments")
	@Schema(description = "The reserve comments", example = "Expense Reserve for XXXX", minLength = 0, maxLength = 1024)
	private String comments;

	@ApiModelProperty(value = "Should an email be sent when the reserve is exceeded")
	@Schema(description = "Send email when reserves exceeded indicator.")
	private Boolean sendEmailWhenReserveExceeded = true;

	@ApiModelProperty(value = "Should an email be sent when the threshold is exceeded")
	@Schema(description = "Send email when threshold exceeded indicator")
	private Boolean sendEmailWhenThresholdExceeded = true;

	/**
	 * Optional and documented between 0 and 100; the example 10.5 means ten and a half percent.
	 */
	@ApiModelProperty(value = "Threshold Percentage One")
	@Schema(description = "The threshold percentage 1", example = "10.5", minimum = "0", maximum = "100", minLength = 0, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal thresholdPercentage1;

	@ApiModelProperty(value = "Threshold Percentage Two")
	@Schema(description = "The threshold percentage 2", example = "10.5", minimum = "0", maximum = "100", minLength = 0, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal thresholdPercentage2;

	@ApiModelProperty(value = "Threshold Percentage Three")
	@Schema(description = "The threshold percentage 3", example = "10.5", minimum = "0", maximum = "100", minLength = 0, maxLength = 30, multipleOf = 0.000001, format = "double")
	private BigDecimal thresholdPercentage3;

	@ApiModelProperty(value = "Change Reason GUID", required = true)
	@Schema(description = "Matter reserve change reason unique identifier", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", required = true, minLength = 36, maxLength = 36, format = "uuid")
	private String changeReasonGuid;

	/**
	 * A nullable Boolean with no initializer, unlike the two email flags, so an unset value stays
	 * null.
	 */
	@ApiModelProperty(value = "Include Historical Spend")
	@Schema(description = "Include historical spend values from Matter Overview in Reserve Actauls identifier")
	private Boolean includeHistoricalSpend;

	@ApiModelProperty(value = "Matter Reserve Event Date")
	@Schema(description = "The date and time of the reserve event. Defaults to current date/time if not supplied or null.")
	private Date reserveDate;

	public BigDecimal getReserveAmount() {
		return reserveAmount;
	}

	public void setReserveAmount(BigDecimal reserveAmount) {
		this.reserveAmount = reserveAmount;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public MatterReserveType getReserveType() {
		return reserveType;
	}

	public void setReserveType(MatterReserveType reserveType) {
		this.reserveType = reserveType;
	}

	public String getMatterGuid() {
		return matterGuid;
	}

	public void setMatterGuid(String matterGuid) {
		this.matterGuid = matterGuid;
	}

	/**
	 * Returns the wrapper type, yet through the no-arg constructor and the setters shown it only
	 * ever holds true or false, because the initializer is true and the setter autoboxes a
	 * primitive.
	 */
	public Boolean isSendEmailWhenReserveExceeded() {
		return sendEmailWhenReserveExceeded;
	}

	public void setSendEmailWhenReserveExceeded(boolean sendEmailWhenReserveExceeded) {
		this.sendEmailWhenReserveExceeded = sendEmailWhenReserveExceeded;
	}

	public Boolean isSendEmailWhenThresholdExceeded() {
		return sendEmailWhenThresholdExceeded;
	}

	public void setSendEmailWhenThresholdExceeded(boolean sendEmailWhenThresholdExceeded) {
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

	public void setReserveContactId(String reserveContactId) {
		this.reserveContactId = reserveContactId;
	}

	public String getReserveContactId() {
		return reserveContactId;
	}

	public String getMatterReserveGuid() {
		return matterReserveGuid;
	}

	public void setMatterReserveGuid(String matterReserveGuid) {
		this.matterReserveGuid = matterReserveGuid;
	}

	public String getChangeReasonGuid() {
		return changeReasonGuid;
	}

	public void setChangeReasonGuid(String changeReasonGuid) {
		this.changeReasonGuid = changeReasonGuid;
	}

	public Boolean getIncludeHistoricalSpend() {
		return includeHistoricalSpend;

	}

	/**
	 * Accepts null, which leaves the choice unset rather than false.
	 */
	public void setIncludeHistoricalSpend(Boolean includeHistoricalSpend) {
		this.includeHistoricalSpend = includeHistoricalSpend;
	}

	public Date getReserveDate() {
		return reserveDate;
	}

	/**
	 * Stores the caller's Date reference as given.
	 */
	public void setReserveDate(Date reserveDate) {
		this.reserveDate = reserveDate;
	}
}
