/*
 * Three revision change kinds, declared in this order, carrying no data.
 */
package com.lorvoto.shared.modules.customfields;

public enum RevisionType {
	ADD,
	MOD,
	DEL
}
