package com.lorvoto.shared.modules.matters.dto;

import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Lightweight DTO carrying only the three date fields of a matter.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MatterDatesDTO {
	// Start and end dates of a matter, as read by b_mtdates_get
	@Getter
	private Long matterId;
	@Getter
	private Date startDt;
	@Getter
	private Date endDt;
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
