/*
 * Answers a charge adjustment request with a Notification action and an adjustment reference, both
 * passed to the constructor.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class InvoiceChargeAdjustmentResponse extends Notification {

	private String adjustmentRef;
	
	public InvoiceChargeAdjustmentResponse(Action action, String adjustmentRef) {
		super(action);
		this.adjustmentRef = adjustmentRef;
	}

	public String getAdjustmentRef() {
		return adjustmentRef;
	}

	public void setAdjustmentRef(String adjustmentRef) {
		this.adjustmentRef = adjustmentRef;
	}

}
