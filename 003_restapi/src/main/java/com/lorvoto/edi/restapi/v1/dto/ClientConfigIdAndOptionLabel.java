package com.lorvoto.edi.restapi.v1.dto;

/**
 * Pairs a client configuration id with an option label.
 */
public class ClientConfigIdAndOptionLabel {

	private String id;
	private String label;

	public ClientConfigIdAndOptionLabel(String id, String label) {
		this.id = id;
		this.label = label;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}
}
