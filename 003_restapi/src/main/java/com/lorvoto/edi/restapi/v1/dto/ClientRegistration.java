/*
 * Wraps one Client for registration; it has no setter, so the client is fixed at construction or
 * left null.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ClientRegistration {
	private Client client;
	
	public ClientRegistration() {}
	
	public ClientRegistration(Client client) {
		this.client = client;
	}
	
	public Client getClient() {
		return client;
	}
}
