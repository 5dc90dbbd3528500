/*
 * Reports the outcome of a fee offer creation. Callers use the noChange() and created(groupId)
 * factories, and the private constructor is what switches the state to CREATED.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class FeeOfferCreationResponse {

	private static enum State {
		NO_CHANGE, CREATED
	}

	private State state = State.NO_CHANGE;
	private Long groupId;

	public FeeOfferCreationResponse() {
	}

	/**
	 * A null groupId is still accepted here and still yields CREATED.
	 */
	private FeeOfferCreationResponse(Long groupId) {
		this.groupId = groupId;
		state = State.CREATED;
	}

	public static FeeOfferCreationResponse noChange() {
		return new FeeOfferCreationResponse();
	}

	public static FeeOfferCreationResponse created(Long groupId) {
		return new FeeOfferCreationResponse(groupId);
	}

	public State getState() {
		return state;
	}

	public Long getGroupId() {
		return groupId;
	}
}
