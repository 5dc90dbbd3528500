/*
 * Carries a MatterAllocationGroup alongside the Notification state set through super(action). Its
 * toString reports only the action and messages from the inherited getters, not the group.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class MatterAllocationResponse extends Notification {

	private MatterAllocationGroup allocationGroup;
	
	public MatterAllocationResponse() {
	}
	
	public MatterAllocationResponse(final MatterAllocationGroup allocationGroup, final Action action) {
		super(action);
		this.allocationGroup = allocationGroup;
	}

	public MatterAllocationGroup getAllocationGroup() {
		return allocationGroup;
	}
		
	@Override
	public String toString() {
		return "Matter Allocation Response [action=" + getAction() + ", getMessages()=" + getMessages() + "]";
	}
}
