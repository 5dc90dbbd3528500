/*
 * Two allocation-contact states, each fixed to the one-letter code that getActiveIndex returns.
 */
package com.lorvoto.edi.restapi.v1.dto;

/*
 *         Mapping:
 *         ACTIVE -> T 
 *         INACTIVE -> F
 */

public enum AllocationContactStatus {
	ACTIVE("T"), INACTIVE("F");

	private final String activeIndex;

	AllocationContactStatus(String activeIndex) {
		this.activeIndex = activeIndex;
	}

	public String getActiveIndex() {
		return activeIndex;
	}
}
