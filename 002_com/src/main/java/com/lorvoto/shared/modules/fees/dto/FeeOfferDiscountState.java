/*
 * Lists the change states a FeeOfferDiscount can carry through its state accessors.
 */
package com.lorvoto.shared.modules.fees.dto;

public enum FeeOfferDiscountState {
	ADDED,
	DELETED,
	UPDATED,
	NO_CHANGE
}
