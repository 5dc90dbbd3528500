/*
 * Names the two kinds of matter reserve: expense and indemnity.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum MatterReserveType {
	EXPENSE_RESERVE,
	INDEMNITY_RESERVE
}
