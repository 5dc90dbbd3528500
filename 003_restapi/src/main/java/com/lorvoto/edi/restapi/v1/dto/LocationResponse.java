/*
 * Carries a location GUID plus an Action passed to Notification; with no no-argument constructor,
 * both must be supplied together.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class LocationResponse extends Notification{
	
	private String locationGuid;

	public LocationResponse(Action action, String locationGuid) {
		super(action);
		this.locationGuid = locationGuid;
	}

	public String getLocationGuid() {
		return locationGuid;
	}

	public void setLocationGuid(String locationGuid) {
		this.locationGuid = locationGuid;
	}

}
