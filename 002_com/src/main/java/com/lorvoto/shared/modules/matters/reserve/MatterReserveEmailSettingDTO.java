/*
 * Serializable holder for the email notification settings of one matter reserve, linked by
 * matterReserveId. It has two switches, for exceeding the reserve and for exceeding a threshold,
 * plus three threshold percentages. The accessors only copy values in and out.
 */
package com.lorvoto.shared.modules.matters.reserve;

import java.io.Serializable;
import java.math.BigDecimal;

public class MatterReserveEmailSettingDTO implements Serializable {

	private Long matterReserveEmailSettingId;
	private Long matterReserveId;
	/**
	 * Primitives, so both switches are false on a new instance.
	 */
	private boolean sendEmailWhenReserveExceeded;
	private boolean sendEmailWhenThresholdExceeded;

	/**
	 * Three independent thresholds, null until set. This class neither orders them nor limits
	 * their range.
	 */
	private BigDecimal thresholdPercentage1;
	private BigDecimal thresholdPercentage2;
	private BigDecimal thresholdPercentage3;

	/**
	 * Constructor
	 */
	public MatterReserveEmailSettingDTO() {
		// Only calls Object's constructor, so every field keeps its default.
		super();
	}

	public Long getMatterReserveEmailSettingId() {
		return matterReserveEmailSettingId;
	}

	public void setMatterReserveEmailSettingId(Long matterReserveEmailSettingId) {
		this.matterReserveEmailSettingId = matterReserveEmailSettingId;
	}

	public boolean isSendEmailWhenReserveExceeded() {
		return sendEmailWhenReserveExceeded;
	}

	public void setSendEmailWhenReserveExceeded(boolean sendEmailWhenReserveExceeded) {
		this.sendEmailWhenReserveExceeded = sendEmailWhenReserveExceeded;
	}

	public boolean isSendEmailWhenThresholdExceeded() {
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

	public Long getMatterReserveId() {
		return matterReserveId;
	}

	public void setMatterReserveId(Long matterReserveId) {
		this.matterReserveId = matterReserveId;
	}
}
