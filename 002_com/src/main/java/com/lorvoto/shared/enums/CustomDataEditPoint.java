/*
 * Lists the edit points that carry custom data, each pairing a short ID such as "ALCOED" with a
 * readable section name.
 */
package com.lorvoto.shared.enums;

public enum CustomDataEditPoint {

	ALLOCATION_CONTACT("ALCOED", "Allocation Contact Additional Info"), BUDGET("BUDGET", "Budget Additional Info");
	private CustomDataEditPoint(String editPointId, String sectionName) {
		this.editPointId = editPointId;
		this.sectionName = sectionName;
	}


	public String getEditPointId() {
		return this.editPointId;
	}

	public String getSectionName() {
		return this.sectionName;
	}

	private String editPointId;
	private String sectionName;
}
