package com.lorvoto.edi.restapi.v1.dto;

/**
 * One option of a client configuration, found by its id, its label or its value.
 */
public class ConfigOption {

	private String id;
	private String label;
	private String value;

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
