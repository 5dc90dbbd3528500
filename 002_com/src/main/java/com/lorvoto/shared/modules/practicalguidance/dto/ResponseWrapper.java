package com.lorvoto.shared.modules.practicalguidance.dto;

import retrofit2.Response;

/**
 * A successful call's body together with its raw response, so headers stay readable.
 */
public class ResponseWrapper<T> {

	private final Response<T> response;
	private final T responseBody;

	public ResponseWrapper(Response<T> response, T responseBody) {
		this.response = response;
		this.responseBody = responseBody;
	}

	public Response<T> getResponse() {
		return response;
	}

	public T getResponseBody() {
		return responseBody;
	}
}
