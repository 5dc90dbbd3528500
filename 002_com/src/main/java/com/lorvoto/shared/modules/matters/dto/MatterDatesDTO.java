package com.lorvoto.shared.modules.matters.dto;

import java.util.Date;

/**
 * Lightweight DTO carrying only the three date fields of a matter.
 */
public class MatterDatesDTO {
	/**
	 * Any date may be null. Getters and setters pass the same mutable Date reference, so changing
	 * it outside also changes this DTO.
	 */
	private Date matterCreateDate;
	private Date matterAssignDate;
	private Date matterCloseDate;

	public Date getMatterCreateDate() {
		return matterCreateDate;
	}

	public void setMatterCreateDate(Date matterCreateDate) {
		this.matterCreateDate = matterCreateDate;
	}

	public Date getMatterAssignDate() {
		return matterAssignDate;
	}

	public void setMatterAssignDate(Date matterAssignDate) {
		this.matterAssignDate = matterAssignDate;
	}

	public Date getMatterCloseDate() {
		return matterCloseDate;
	}

	public void setMatterCloseDate(Date matterCloseDate) {
		this.matterCloseDate = matterCloseDate;
	}
}
