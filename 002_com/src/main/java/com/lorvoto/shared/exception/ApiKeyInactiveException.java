/*
 * Signals an inactive client API key with a fixed code and message.
 */
package com.lorvoto.shared.exception;

public class ApiKeyInactiveException extends ServiceException {

	public ApiKeyInactiveException() {
		super("api_keys_in_active", "Client Api Key is in-active");
	}
}
