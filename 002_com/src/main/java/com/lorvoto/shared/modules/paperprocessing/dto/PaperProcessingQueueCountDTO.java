/*
 * Holds one row of a queue count: a status id, its title and how many items have that status.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.security.SanitizeHtml;

public class PaperProcessingQueueCountDTO {

	/**
	 * The id and count are primitive ints, so an unset object reads as 0 rather than null.
	 */
	private int statusId;
	private String statusTitle;
	private int statusCount;
	
	public int getStatusId() {
		return statusId;
	}
	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}
	public String getStatusTitle() {
		return statusTitle;
	}
	@SanitizeHtml
	public void setStatusTitle(String statusTitle) {
		this.statusTitle = statusTitle;
	}
	public int getStatusCount() {
		return statusCount;
	}
	public void setStatusCount(int statusCount) {
		this.statusCount = statusCount;
	}
	
	
}
