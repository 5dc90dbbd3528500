/*
 * List of Client results, passed straight to the ExtractionResponse constructor.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class Clients extends ExtractionResponse<Client> {

	public Clients() {}
	
	public Clients(List<Client> clientsList) {
		super(clientsList);
	}

}
