/*
 * Collects validation failures in insertion order and keeps duplicates. Field errors are keyed as
 * "object.field", so addFieldError("user", "email", msg) stores "user.email"; object errors keep
 * the bare object name.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.ArrayList;
import java.util.List;

public class ValidationErrors {

	private List<ErrorInfo> errorInfos = new ArrayList<>();

	public final static String OBJECT_AND_FIELD_FORMAT = "%s.%s";

	public void addFieldError(String objectName, String fieldName, String message) {
		errorInfos.add(new ErrorInfo(buildFieldInfo(objectName, fieldName), message));
	}

	public void addObjectError(String objectName, String message) {
		errorInfos.add(new ErrorInfo(objectName, message));
	}

	/**
	 * Returns the live list, so anything a caller adds to it becomes part of this collection.
	 */
	public List<ErrorInfo> getErrorInfos() {
		return errorInfos;
	}

	/**
	 * String.format writes null arguments as "null"; for example, ("user", null) gives
	 * "user.null".
	 */
	private String buildFieldInfo(String objectName, String fieldName) {
		return String.format(OBJECT_AND_FIELD_FORMAT, objectName, fieldName);
	}

}
