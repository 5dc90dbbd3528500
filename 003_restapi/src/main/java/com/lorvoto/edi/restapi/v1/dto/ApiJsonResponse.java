/*
 * Wraps any payload under entities on top of Notification; toString shows only the payload.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ApiJsonResponse<T> extends Notification {
	private T entities;

	public ApiJsonResponse(T entity) {
		this.entities = entity;
	}

	public T getEntities() {
		return entities;
	}

	@Override
	public String toString() {
		return "Response [entities=" + entities + "]";
	}
}
