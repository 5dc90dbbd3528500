/*
 * Maps each event status to the code its toString returns; for example, READY gives "EVQRDY".
 */
package com.lorvoto.shared.modules.common.event;

public enum EventStatus {
	CLIENT_REQUESTS_FIRM_WITHDRAWL("MTWIDR"),
	READY("EVQRDY"),
	NONE("NONE");
	
	private String statusId;
	
	EventStatus(String statusId) {
		this.statusId = statusId;
	}
	
	@Override
	public String toString() {
		return statusId;
	}
}
