/*
 * Kinds of action on an adjustment: add, edit or recalc.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum ActionType {
	ADD, EDIT, RECALC
}
