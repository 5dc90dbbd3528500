/*
 * Reports the result of a reserve recovery operation: the action is passed to the Notification
 * base, plus the GUID of the recovery it concerns.
 */
package com.lorvoto.edi.restapi.v1.dto;

@SuppressWarnings("serial")
public class MatterReserveRecoveryResponse extends Notification {

	private String matterReserveRecoveryGuid;

	public MatterReserveRecoveryResponse(Action action, String matterReserveRecoveryGuid) {
		super(action);
		this.matterReserveRecoveryGuid = matterReserveRecoveryGuid;
	}

	public String getMatterReserveRecoveryGuid() {
		return matterReserveRecoveryGuid;
	}

	public void setMatterReserveRecoveryGuid(String matterReserveRecoveryGuid) {
		this.matterReserveRecoveryGuid = matterReserveRecoveryGuid;
	}
}
