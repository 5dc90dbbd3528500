/*
 * Maps staffing list statuses to their status ids; toString also yields the id, and fromStatusId
 * reverses the mapping.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum StaffingListStatus {
	
		ACTIVE("TKACT"),
		MT_PARTICIPANT_ACTIVE("VNDACT"),
		PENDING_LF_SUBMIT("SLPLFS"),
		PENDING_APPROVAL("SLPAPR");
	
	private String statusId;

	StaffingListStatus(String statusId) {
		this.statusId = statusId;
	}
	
	public String getStatusId() {
		return statusId;
	}
	
	/**
	 * Printing or concatenating a constant gives its id, such as TKACT for ACTIVE, not the
	 * constant name.
	 */
	@Override
	public String toString() {
        return statusId;
	}
	
	public static StaffingListStatus fromStatusId(String statusId) {
		for (StaffingListStatus staffingListStatus : StaffingListStatus.values()) {
			if (staffingListStatus.getStatusId().equals(statusId)) {
				return staffingListStatus;
			}
		}
		return null;
	}
}
