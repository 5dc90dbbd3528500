/*
 * Collects config ids with the values to store for them, optionally tagged with a client id.
 * Adding an id again replaces its value, and null ids or values are rejected by the
 * ConcurrentHashMap.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConfigIdAndOptionValues {
	
	private Long clientId;
	
	public ClientConfigIdAndOptionValues() {

	}

	public ClientConfigIdAndOptionValues(Long clientId) {
		this.clientId = clientId;
	}

	private Map<String, String> idAndValueMap = new ConcurrentHashMap<>();

	public void addIdAndOptionValue(String id, String value) {
		idAndValueMap.put(id, value);
	}

	public Map<String, String> getIdAndValueMap() {
		return idAndValueMap;
	}

	public Long getClientId() {
		return clientId;
	}

}
