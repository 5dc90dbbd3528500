/*
 * Stores the nine values of an LfoAssignment through chained with-methods that each set one field
 * and return the same builder, and build() hands them in a fixed order to the LfoAssignment
 * constructor; values never set are passed as null.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.LfoAssignment;

public class LfoAssignmentBuilder {
	protected String vendorId;
	protected Long	lawFirmOfficeId;
	protected String	workflowId;
	protected String	ruleSetId;
	protected Long	feestructureId;
	protected String	matterAssignmentRef;
	protected String	volumeDiscountRef;
	protected String	vendorMatterNumber;
	protected String poNumber;
	
	public LfoAssignmentBuilder withvendorId(final String vendorId) {
		this.vendorId=vendorId;
		return this;
	}
	
	public LfoAssignmentBuilder withLawFirmOfficeId(final Long lawFirmOfficeId) {
		this.lawFirmOfficeId=lawFirmOfficeId;
		return this;
	}
	
	public LfoAssignmentBuilder withworkflowId(final String workflowId) {
		this.workflowId=workflowId;
		return this;
	}

	public LfoAssignmentBuilder withruleSetId(final String ruleSetId) {
		this.ruleSetId=ruleSetId;
		return this;
	}
	
	/**
	 * feestructureId is a Long, like lawFirmOfficeId, while workflowId and ruleSetId are Strings.
	 */
	public LfoAssignmentBuilder withfeestructureId(final Long feestructureId) {
		this.feestructureId=feestructureId;
		return this;
	}
	
	public LfoAssignmentBuilder withmatterAssignmentRef(final String matterAssignmentRef) {
		this.matterAssignmentRef=matterAssignmentRef;
		return this;
	}
		
	public LfoAssignmentBuilder withvolumeDiscountRef(final String volumeDiscountRef) {
		this.volumeDiscountRef=volumeDiscountRef;
		return this;
	}

	public LfoAssignmentBuilder withvendorMatterNumber(final String vendorMatterNumber) {
		this.vendorMatterNumber = vendorMatterNumber;
		return this;
	}
	
	public LfoAssignmentBuilder withPONumber(final String poNumber) {
		this.poNumber = poNumber;
		return this;
	}
	
	public LfoAssignment build() {
		// Seven of the nine arguments are Strings, so a change to the constructor's parameter
		// order would still compile and silently move values, for example workflowId into
		// ruleSetId.
		return new LfoAssignment(vendorId, lawFirmOfficeId, workflowId, ruleSetId, feestructureId, matterAssignmentRef, volumeDiscountRef, vendorMatterNumber, poNumber);
	}
	
}
