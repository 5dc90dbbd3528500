/*
 * Returns a list of matter types inside a Notification; the no-argument constructor leaves the
 * list null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

@SuppressWarnings("serial")
public class MatterTypeResponse extends Notification {

	private List<MatterType> types;

	public MatterTypeResponse() {

	}

	public MatterTypeResponse(List<MatterType> types) {
		this.types = types;
	}

	public List<MatterType> getTypes() {
		return types;
	}

}
