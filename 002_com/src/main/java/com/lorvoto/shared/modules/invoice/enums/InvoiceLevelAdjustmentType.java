/*
 * Names the two invoice-level adjustment kinds, each carrying a code string identical to its
 * constant name.
 */
package com.lorvoto.shared.modules.invoice.enums;

public enum InvoiceLevelAdjustmentType {
	
	FIXED("FIXED"), PRCNT("PRCNT");
	
	private String adjustmentType;
	
	private InvoiceLevelAdjustmentType(String adjustmentType){
		this.adjustmentType = adjustmentType;
	}

	public String getAdjustmentType() {
		return adjustmentType;
	}
	
}
