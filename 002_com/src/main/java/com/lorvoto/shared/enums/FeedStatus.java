/*
 * Lists the states of a feed run, each with a status ID and a description; toString and
 * fromStatusId both use the ID, so the two round-trip.
 */
package com.lorvoto.shared.enums;

public enum FeedStatus {

	IN_PROGRESS("INTINP", "In Progress"), COMPLETE_SUCCESS("INTCS",
			"Completed Successfully"), COMPLETE_ERROR("INTCE",
					"Completed with Errors"), FAILED("INTFLD", "Failed"), TERMINATED("INTTRM",
							"Terminated"), DISABLED("INTDLD", "Disabled");

	private FeedStatus(String statusId, String description) {
		this.statusId = statusId;
		this.description = description;
	}

	/**
	 * The match on the ID is exact, so fromStatusId("INTCE") returns COMPLETE_ERROR, while null or
	 * unknown IDs return null.
	 */
	public static FeedStatus fromStatusId(String statusId) {
		for (FeedStatus status : FeedStatus.values()) {
			if (status.getStatusId().equals(statusId)) {
				return status;
			}
		}
		return null;
	}

	public String getStatusId() {
		return this.statusId;
	}

	public String getDescription() {
		return this.description;
	}

	@Override
	public String toString() {
		return this.statusId;
	}

	private String statusId;
	private String description;
}
