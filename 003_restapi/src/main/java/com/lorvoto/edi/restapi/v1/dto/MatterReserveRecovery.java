/*
 * Carries the input for recording a recovery against a matter reserve: identifiers, recovery and
 * reserve types, date, amount, payor and comments. Bean Validation annotations require the two
 * types, the date and the amount to be non-null and the payor name to be non-blank. These checks
 * take effect only when a validator runs on the object. The two GUIDs are marked required only in
 * the documentation annotations, so validation does not reject them when they are absent.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

@SuppressWarnings("serial")
public class MatterReserveRecovery {

	@ApiModelProperty(value = "Matter Reserve GUID", required = true)
	@Schema(description = "The matter reserve GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", required = true, minLength = 36, maxLength = 36, format = "uuid")
	private String matterReserveGuid;

	@ApiModelProperty(value = "Matter Reserve Recovery GUID", required = true)
	@Schema(description = "The matter reserve recovery GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", required = true, minLength = 36, maxLength = 36, format = "uuid")
	private String matterReserveRecoveryGuid;

	/**
	 * Typed as the enum, so only one of its six named constants, or null before validation, can be
	 * held.
	 */
	@ApiModelProperty(value = "Reserve Recovery Type", required = true)
	@Schema(description = "The recovery type", example = "SETTLEMENT_REIMBURSEMENT", required = true)
	@NotNull(message = "The Recovery Type is a required field.")
	private MatterReserveRecoveryType matterReserveRecoveryType;

	@ApiModelProperty(value = "Reserve Type", required = true)
	@Schema(description = "The reserve type", example = "INDEMNITY_RESERVE", required = true)
	@NotNull(message = "The Reserve Type is a required field.")
	private MatterReserveType matterReserveType;

	/**
	 * Held as a mutable java.util.Date; the getter and setter share the reference rather than
	 * copying it.
	 */
	@ApiModelProperty(value = "Recovery Date", required = true)
	@Schema(description = "The recovery date in ISO8601 format", required = true, type = "string", format = "date", example = "\'2022-04-30T19:08:21.916Z\'")
	@NotNull(message = "The Recovery Date is a required field.")
	private Date recoveryDate;

	/**
	 * BigDecimal keeps the amount exact, so 5000.75 stays 5000.75 with no binary rounding; minimum
	 * and multipleOf here are schema documentation only.
	 */
	@ApiModelProperty(value = "Recovery Amount", required = true)
	@Schema(description = "The recovery amount", example = "5000.75", minimum = "0", required = true, minLength = 1, maxLength = 30, multipleOf = 0.000001d, format = "double")
	@NotNull(message = "The Recovery Amount is a required field.")
	private BigDecimal recoveryAmount;

	@ApiModelProperty(value = "Payor Name", required = true)
	@Schema(description = "The payor name", example = "payor name", required = true, minLength = 1, maxLength = 255)
	@NotBlank(message = "Payor Name is a required field.")
	private String payorName;

	/**
	 * Optional, since it has no validation annotation and null is accepted.
	 */
	@ApiModelProperty(value = "Recovery Comments")
	@Schema(description = "The recovery comments", example = "Recovery Comment", minLength = 0, maxLength = 1024)
	private String comments;

	public String getMatterReserveGuid() {
		return matterReserveGuid;
	}

	public void setMatterReserveGuid(String matterReserveGuid) {
		this.matterReserveGuid = matterReserveGuid;
	}

	public String getMatterReserveRecoveryGuid() {
		return matterReserveRecoveryGuid;
	}

	public void setMatterReserveRecoveryGuid(String matterReserveRecoveryGuid) {
		this.matterReserveRecoveryGuid = matterReserveRecoveryGuid;
	}

	public MatterReserveRecoveryType getMatterReserveRecoveryType() {
		return matterReserveRecoveryType;
	}

	public void setMatterReserveRecoveryType(MatterReserveRecoveryType matterReserveRecoveryType) {
		this.matterReserveRecoveryType = matterReserveRecoveryType;
	}

	public MatterReserveType getMatterReserveType() {
		return matterReserveType;
	}

	public void setMatterReserveType(MatterReserveType matterReserveType) {
		this.matterReserveType = matterReserveType;
	}

	public Date getRecoveryDate() {
		return recoveryDate;
	}

	public void setRecoveryDate(Date recoveryDate) {
		this.recoveryDate = recoveryDate;
	}

	public BigDecimal getRecoveryAmount() {
		return recoveryAmount;
	}

	public void setRecoveryAmount(BigDecimal recoveryAmount) {
		this.recoveryAmount = recoveryAmount;
	}

	public String getPayorName() {
		return payorName;
	}

	public void setPayorName(String payorName) {
		this.payorName = payorName;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

}
