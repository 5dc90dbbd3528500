/*
 * Reports an action outcome through the Notification base, together with the GUID of the matter
 * reserve it applies to.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class MatterReserveResponse extends Notification {

	private String matterReserveGuid;

	public MatterReserveResponse(Action action, String matterReserveGuid) {
		super(action);
		this.matterReserveGuid = matterReserveGuid;
	}

	public String getMatterReserveGuid() {
		return matterReserveGuid;
	}

	public void setMatterReserveGuid(String matterReserveGuid) {
		this.matterReserveGuid = matterReserveGuid;
	}

}
