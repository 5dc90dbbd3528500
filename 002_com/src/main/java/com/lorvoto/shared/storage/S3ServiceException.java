package com.lorvoto.shared.storage;

import com.lorvoto.shared.exception.ServiceException;

/**
 * An error answered by the S3 service, with the HTTP status it gave.
 */
public class S3ServiceException extends ServiceException {
	private final int statusCode;

	public S3ServiceException(final String message, final int statusCode, final Throwable cause) {
		super(message, cause);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
