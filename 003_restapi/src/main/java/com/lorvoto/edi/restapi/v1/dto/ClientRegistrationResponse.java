/*
 * Response wrapper around one Client, supplied either at construction or later through setClient.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ClientRegistrationResponse {
	private Client client;
	
	public ClientRegistrationResponse(Client client) {
		this.client = client;
	}
	
	public ClientRegistrationResponse() {}
	
	public Client getClient() {
		return client;
	}
	
	public void setClient(Client client) {
		this.client = client;
	}
}
