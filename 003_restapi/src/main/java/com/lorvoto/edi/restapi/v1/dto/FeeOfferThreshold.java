/*
 * Holds the values of a fee offer threshold, set once through the constructor and exposed only
 * through getters. The notification percent and adjust-to-zero values are kept as raw Strings,
 * with no parsing.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.ChargeType;

import java.math.BigDecimal;

public class FeeOfferThreshold {

	private ChargeType appliesTo;

	private BigDecimal amount;

	private String notificationPercent;

	private String adjustToZero;

	public FeeOfferThreshold() {
	}

	public FeeOfferThreshold(ChargeType appliesTo, BigDecimal amount, String notificationPercent, String adjustToZero) {
		this.appliesTo = appliesTo;
		this.amount = amount;
		this.notificationPercent = notificationPercent;
		this.adjustToZero = adjustToZero;
	}

	public ChargeType getAppliesTo() {
		return appliesTo;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getNotificationPercent() {
		return notificationPercent;
	}

	public String getAdjustToZero() {
		return adjustToZero;
	}
}
