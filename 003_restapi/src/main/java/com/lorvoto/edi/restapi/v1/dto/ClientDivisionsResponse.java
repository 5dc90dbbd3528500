/*
 * Response carrying a list of divisions on top of Notification; the no-argument constructor leaves
 * the list null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class ClientDivisionsResponse extends Notification {
	private List<Division> divisions;

	public ClientDivisionsResponse() {}
	
	public ClientDivisionsResponse(List<Division> divisions) {
		this.divisions = divisions;
	}
	
	public List<Division> getDivisions() {
		return divisions;
	}
}
