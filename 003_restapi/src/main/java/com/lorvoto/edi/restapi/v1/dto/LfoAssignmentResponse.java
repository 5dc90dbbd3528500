/*
 * Wraps an LfoAssignment in a response that also carries an Action, which the two-argument
 * constructor passes to Notification; the no-argument constructor leaves the assignment null.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class LfoAssignmentResponse extends Notification {

	private LfoAssignment lfoAssignment;

	public LfoAssignmentResponse() {
	}

	public LfoAssignmentResponse(LfoAssignment lfoAssignment, Action action) {
		super(action);
		this.lfoAssignment = lfoAssignment;
	}

	public LfoAssignment getLfoAssignment() {
		return lfoAssignment;
	}

	public void setLfoAssignment(LfoAssignment lfoAssignment) {
		this.lfoAssignment = lfoAssignment;
	}

}
