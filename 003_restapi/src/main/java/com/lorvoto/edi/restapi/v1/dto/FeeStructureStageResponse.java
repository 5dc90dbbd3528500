/*
 * Returns the ids of a fee structure and one of its stages, together with the action from the
 * Notification base.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class FeeStructureStageResponse extends Notification {
	/**
	 * Primitive longs, so a response built with the no-argument constructor reports 0 for both ids
	 * until the setters run.
	 */
	private long feeStructureId;
	private long feeStructureStageId;

	public FeeStructureStageResponse() {
		super();
	}
	
	public FeeStructureStageResponse(long feeStructureId, long feeStructureStageId, Action action) {
		super(action);
		this.feeStructureId = feeStructureId;
		this.feeStructureStageId = feeStructureStageId;
	}

	public long getFeeStructureId() {
		return feeStructureId;
	}

	public void setFeeStructureId(long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public long getFeeStructureStageId() {
		return feeStructureStageId;
	}

	public void setFeeStructureStageId(long feeStructureStageId) {
		this.feeStructureStageId = feeStructureStageId;
	}

}
