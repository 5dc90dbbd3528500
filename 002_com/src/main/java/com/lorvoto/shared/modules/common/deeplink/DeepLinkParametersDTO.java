/*
 * Holds the two ordered parameter maps of a deep link, path parameters and optional parameters, as
 * plain mutable state. Both maps start empty, so the add methods work right after the no-argument
 * constructor.
 */
package com.lorvoto.shared.modules.common.deeplink;

import java.util.LinkedHashMap;

public class DeepLinkParametersDTO {

	/**
	 * Map containing the path parameters
	 */
	private LinkedHashMap<String, String> pathParameters = new LinkedHashMap<>();
	
	
	/**
	 *  Map containing the optional parameters
	 */
	private LinkedHashMap<String, String> optionalParameters = new LinkedHashMap<>();
	
	public DeepLinkParametersDTO() {}
	
	/**
	 * The first map is stored as the path parameters, not as query parameters. Passing null for
	 * either map leaves that field null, and a later add call on it then throws a
	 * NullPointerException.
	 */
	public DeepLinkParametersDTO(LinkedHashMap<String, String> queryParamMap,
			LinkedHashMap<String, String> optionalParameters) {
		super();
		this.setPathParameters(queryParamMap);
		this.setOptionalParameters(optionalParameters);
	}

	public LinkedHashMap<String, String> getPathParameters() {
		return pathParameters;
	}

	public void setPathParameters(LinkedHashMap<String, String> pathParams) {
		this.pathParameters = pathParams;
	}

	public LinkedHashMap<String, String> getOptionalParameters() {
		return optionalParameters;
	}

	public void setOptionalParameters(LinkedHashMap<String, String> optionalParameters) {
		this.optionalParameters = optionalParameters;
	}

	/**
	 * Because the map is a LinkedHashMap, keys keep the order of their first insertion, and adding
	 * a duplicate key replaces its value without moving it.
	 */
	public void addPathParam(String key, String value) {
		this.pathParameters.put(key, value);
	}
	
	public void addOptionalParam(String key, String value) {
		this.optionalParameters.put(key, value);
	}
	
}
