/*
 * Reports an action on a matter with its number, its GUID and an internal id. The id is transient
 * and is kept out of JSON output by @JsonIgnore on its getter.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

@SuppressWarnings("serial")
public class MatterResponse extends Notification {

	private String matterNumber;

	/**
	 * Internal identifier, not serialized.
	 */
	private transient Long matterId;

	/**
	 * Unique identifier for the matter
	 */
	private String guid;

	public MatterResponse() {}

	public MatterResponse(
			final Long matterId,
			final String matterNumber,
			final String guid,
			final Action action) {
		super(action);

		this.matterId = matterId;
		// Trims surrounding whitespace, so " M-100 " is stored as "M-100"; null stays null instead
		// of throwing.
		this.matterNumber = matterNumber == null ? null : matterNumber.trim();
		this.guid = guid;
	}

	public String getMatterNumber() {
		return matterNumber;
	}

	public String getGuid() {
		return guid;
	}

	@JsonIgnore
	public Long getMatterId() {
		return matterId;
	}

	/**
	 * Sets only the action; the matter number, id and GUID stay null.
	 */
	public MatterResponse(Action action) {
		super(action);
	}

	@Override
	public String toString() {
		return "MatterResponse [matterNumber=" + matterNumber + ", matterId=" + matterId + ", guid=" + guid
				+ ", messages=" + messages + "]";
	}

}
