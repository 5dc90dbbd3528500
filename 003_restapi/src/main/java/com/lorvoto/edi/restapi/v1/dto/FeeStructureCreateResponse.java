/*
 * Returns the id of a newly created fee structure together with the Notification base state.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class FeeStructureCreateResponse extends Notification {
	private Long feeStructureId;

	public Long getFeeStructureId() {
		return feeStructureId;
	}

	/**
	 * Takes a primitive long, so the boxed field is null only until this setter is first called.
	 */
	public void setFeeStructureId(long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

}
