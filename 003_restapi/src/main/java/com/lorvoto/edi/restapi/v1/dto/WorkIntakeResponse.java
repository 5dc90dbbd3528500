/*
 * Response carrying the Notification action and the GUID of the affected work intake.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class WorkIntakeResponse extends Notification {
	private String intakeGuid;
	
	public WorkIntakeResponse(Action action, String intakeGuid) {
		super(action);
		this.intakeGuid = intakeGuid;
	}

	public String getIntakeGuid() {
		return intakeGuid;
	}
	
	public void setIntakeGuid(String intakeGuid) {
		this.intakeGuid = intakeGuid;
	}
}
