/*
 * Holds a client's API access key and secret key, both Base64-encoded strings, with the client id,
 * role and a key id kept out of JSON, on top of Notification.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class ApiKeys extends Notification {

	private Long apiKeyId;
	private Long clientId;
	// API Access Key
	private String accessKeyBase64Encoded;
	// Secret Key
	private String secretKeyBase64Encoded;
	private ApiRole apiRole;

	public ApiKeys() {
		super();
	}

	public ApiKeys(Long apiKeyId) {
		super();
		this.apiKeyId = apiKeyId;
	}

	public ApiKeys(Long clientId, String accessBase64Encoded, String secretBase64Encoded,
			ApiRole apiRole) {
		super();
		this.clientId = clientId;
		this.accessKeyBase64Encoded = accessBase64Encoded;
		this.secretKeyBase64Encoded = secretBase64Encoded;
		this.apiRole = apiRole;
	}

	/**
	 * Uses the four-argument constructor, then sets apiKeyId directly, bypassing the clamping in
	 * updateApiKeyId.
	 */
	public static ApiKeys buildWithApiKeyId(Long apiKeyId, Long clientId, String accessKey,
			String secretKey, ApiRole apiRole) {
		final ApiKeys apiKeys = new ApiKeys(clientId, accessKey, secretKey, apiRole);
		apiKeys.apiKeyId = apiKeyId;
		return apiKeys;
	}

	public String getSecretKeyBase64Encoded() {
		return secretKeyBase64Encoded;
	}

	public String getAccessKeyBase64Encoded() {
		return accessKeyBase64Encoded;
	}

	public ApiRole getApiRole() {
		return apiRole;
	}

	@JsonIgnore
	public Long getApiKeyId() {
		return apiKeyId;
	}


	public Long getClientId() {
		return clientId;
	}

	/**
	 * Null or negative ids become 0: -5 or null store 0, while 7 stores 7.
	 */
	public void updateApiKeyId(Long apiKeyId) {
		if (apiKeyId != null && apiKeyId >= 0) {
			this.apiKeyId = apiKeyId;
		} else {
			this.apiKeyId = 0L;
		}
	}

}
