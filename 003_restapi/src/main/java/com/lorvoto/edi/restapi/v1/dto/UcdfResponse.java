/*
 * A Notification for UCDF operations that adds only a toString printing the action and messages.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.io.Serializable;

public class UcdfResponse extends Notification implements Serializable {

	public UcdfResponse() {
	}

	public UcdfResponse(final Action action) {
		super(action);
	}

	@Override
	public String toString() {
		return "UcdfResponse [action=" + getAction() + ", getMessages()=" + getMessages() + "]";
	}
}
