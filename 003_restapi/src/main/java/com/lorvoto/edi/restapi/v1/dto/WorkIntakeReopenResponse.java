/*
 * Reports the outcome of reopening a work intake as a Notification that carries the intake's GUID.
 * The numeric id is transient and its getter has JsonIgnore, so the id stays out of Java
 * serialization and JSON. Server code and toString can still read it.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class WorkIntakeReopenResponse extends Notification {

	private transient Long workIntakeId;

	private String workIntakeGuid;

	public WorkIntakeReopenResponse() {
	}

	public WorkIntakeReopenResponse(final Long workIntakeId, final String workIntakeGuid, final Action action) {
		super(action);
		this.workIntakeId = workIntakeId;
		this.workIntakeGuid = workIntakeGuid;
	}

	public String getWorkIntakeGuid() {
		return workIntakeGuid;
	}

	@JsonIgnore
	public Long getWorkIntakeId() {
		return workIntakeId;
	}

	/**
	 * Leaves both the id and the GUID null, so only the action and any messages are reported.
	 */
	public WorkIntakeReopenResponse(Action action) {
		super(action);
	}

	@Override
	public String toString() {
		return "WorkIntakeReopenResponse [workIntakeId=" + workIntakeId + ", workIntakeGuid="
				+ workIntakeGuid + ", messages=" + messages + "]";
	}



}
