/*
 * What an adjustment applies to: units, rate, both, a percentage or an amount.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum AdjustmentOn {
	UNITS, RATE, UNITS_AND_RATE, PERCENTAGE, AMOUNT
}
