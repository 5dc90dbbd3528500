/*
 * Response returned after a work-intake request type is processed: it carries the Notification
 * action together with the affected request type GUID.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class WorkIntakeRequestTypeResponse extends Notification {
	private String requestTypeGuid;

	public WorkIntakeRequestTypeResponse(Action action, String requestTypeGuid) {
		super(action);
		this.requestTypeGuid = requestTypeGuid;
	}

	public String getRequestTypeGuid() {
		return requestTypeGuid;
	}

	public void setRequestTypeGuid(String requestTypeGuid) {
		this.requestTypeGuid = requestTypeGuid;
	}
}
