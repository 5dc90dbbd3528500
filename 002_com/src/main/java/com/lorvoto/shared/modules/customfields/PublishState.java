/*
 * Two publish states, each with a numeric code; fromDbValue maps 1 to PUBLISHED and any other
 * value to UNPUBLISHED.
 */
package com.lorvoto.shared.modules.customfields;

public enum PublishState {
	PUBLISHED(1),
	UNPUBLISHED(2);

	private int configId;
	
	private PublishState(int configId) {
		this.configId= configId;
	}
	
	public  int getConfigId() {
		return this.configId;
	}

	public static PublishState fromDbValue(int dbValue) {
		return dbValue == 1 ? PUBLISHED : UNPUBLISHED;
	}
}
