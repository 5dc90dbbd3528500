package com.lorvoto.edi.restapi.v1.dto;

/**
 * One validation error: the object, or "object.field", it concerns and its message.
 */
public class ErrorInfo {

	private String info;
	private String message;

	public ErrorInfo(String info, String message) {
		this.info = info;
		this.message = message;
	}
}
