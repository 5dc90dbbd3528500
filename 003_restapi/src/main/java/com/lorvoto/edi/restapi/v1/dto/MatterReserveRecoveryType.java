/*
 * Lists the categories a matter reserve recovery can be recorded under.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum MatterReserveRecoveryType {
	SETTLEMENT_REIMBURSEMENT,
	CUSTOMER_REIMBURSEMENT,
	INSURANCE,
	LAWSUIT_SETTLEMENT,
	JUDGMENT,
	OTHER
}
