package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.ServerErrorInfo;

import java.io.Serializable;
import java.net.URI;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Response;

/**
 * A class to pack both success and error responses.
 */
public class ResponseData<SR, ER> implements Serializable {

	private SR successResponse;

	private ER errorResponse;

	/**
	 * Drives how error bodies are decoded. It defaults to Notification when no type is given.
	 */
	private Class<ER> errorResponseType;

	private ServerErrorInfo serverErrorInfo;

	private int status;

	private Throwable error;

	private String errorInfoString;

	private String json;

	/**
	 * Transient, like response below: neither survives serialization, and both come back null. The
	 * link helpers then have no headers to read.
	 */
	private transient Headers headers;

	private transient Response response;
    /**
     * Initialize <code>ResponseData</code>. Call constructor with error
     * notification class.
     */
	@SuppressWarnings("unchecked")
	public ResponseData() {
		// A Class<Notification> cannot be cast straight to Class<ER>, hence the cast through
		// Class<?>. It is unchecked, so a mismatched ER only fails where the value is used.
		this((Class<ER>) (Class<?>) Notification.class);
	}

	/**
     * Constructor that accepts and stores error class type.
     */
	public ResponseData(Class<ER> errorResponseType) {
		this.errorResponseType = errorResponseType;
	}

	/**
	 * @return the errorResponseType
	 */
	public Class<ER> getErrorResponseType() {
		return errorResponseType;
	}

	/**
	 * @return the headers
	 */
	public Headers getHeaders() {
		return headers;
	}

	/**
	 * @param headers the headers to set
	 */
	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @return the successResponse
	 */
	public SR getSuccessResponse() {
		return successResponse;
	}

	/**
	 * @param successResponse the successResponse to set
	 */
	public void setSuccessResponse(SR successResponse) {
		this.successResponse = successResponse;
	}

	/**
	 * @return the errorResponse
	 */
	public ER getErrorResponse() {
		return errorResponse;
	}

	/**
	 * @param errorResponse the errorResponse to set
	 */
	public void setErrorResponse(ER errorResponse) {
		this.errorResponse = errorResponse;
	}

	/**
	 * @return the serverErrorInfo
	 */
	public ServerErrorInfo getServerErrorInfo() {
		return serverErrorInfo;
	}

	/**
	 * @param serverErrorInfo the serverErrorInfo to set
	 */
	public void setServerErrorInfo(ServerErrorInfo serverErrorInfo) {
		this.serverErrorInfo = serverErrorInfo;
	}

	/**
	 * @return the errorInfoString
	 */
	public String getErrorInfoString() {
		return errorInfoString;
	}

	/**
	 * @param errorInfoString the errorInfoString to set
	 */
	public void setErrorInfoString(String errorInfoString) {
		this.errorInfoString = errorInfoString;
	}

	/**
	 * A next page exists only when the parsed header links contain "next". Each call parses the
	 * headers again.
	 */
	public boolean hasNextPage() {
		return null != 	HttpUtil.linksFromHeader(this).get("next");
	}

	public Map<String, URI> getHeaderLinks() {
		return HttpUtil.linksFromHeader(this);
	}

	public URI getHeaderLink(String name) {
		return HttpUtil.linksFromHeader(this).get(name);
	}

	public String getQueryParameterFromHeaderLink(String linkName, String queryParamName) {

		// getHeaderLink returns null when the named link is absent.
		return HttpUtil.queryParamsFromURI(getHeaderLink(linkName)).get(queryParamName);
	}

	/**
	 * @return the json
	 */
	public String getJson() {
		return json;
	}

	/**
	 * @param json the json to set
	 */
	public void setJson(String json) {
		this.json = json;
	}

	/**
	 * @return the response
	 */
	public Response getResponse() {
		return response;
	}

	/**
	 * @param response the response to set
	 */
	public void setResponse(Response response) {
		this.response = response;
	}

	@Override
	public String toString() {
		// json, headers, response and error are left out of this text.
		return "ResponseData [successResponse=" + successResponse
				+ ", errorResponse=" + errorResponse + ", serverErrorInfo="
				+ serverErrorInfo + ", status=" + status
				+ ", errorInfoString=" + errorInfoString ;
	}

	/**
	 * @return the error
	 */
	public Throwable getError() {
		return error;
	}

	/**
	 * @param cause the error to set
	 */
	public void setError(Throwable cause) {
		this.error = cause;
	}
}
