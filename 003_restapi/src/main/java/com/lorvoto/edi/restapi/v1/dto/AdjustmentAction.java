/*
 * Three named adjustment operations: ADJUST, FLAG and DELETE.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum AdjustmentAction {
	ADJUST, FLAG, DELETE;
}
