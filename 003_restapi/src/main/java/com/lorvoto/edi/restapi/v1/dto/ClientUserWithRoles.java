/*
 * Pairs a ClientUser with its Roles; both are fixed at construction, or null with the no-argument
 * constructor.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ClientUserWithRoles {
	private ClientUser clientUser;
	private Roles roles;

	public ClientUserWithRoles() {
	}

	public ClientUserWithRoles(ClientUser clientUser, Roles roles) {
		this.clientUser = clientUser;
		this.roles = roles;
	}

	public ClientUser getClientUser() {
		return clientUser;
	}

	public Roles getRoles() {
		return roles;
	}
}
