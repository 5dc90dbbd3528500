/*
 * Holds the same three charge codes as a separate enum, with lookup from the code and the constant
 * name through getName.
 */
package com.lorvoto.shared.modules.invoice.enums;

public enum InvoiceChargeType {
	EXPENSE("LGLEXP"),
    FEE("LGLFEE"),
	BOTH("BOTH");
	
	private String chargeType;
	
	InvoiceChargeType(String chargeType){
		this.chargeType = chargeType;
	}

	public String getChargeType() {
		return chargeType;
	}
	
	/**
	 * This is an exact, case-sensitive code match; unknown or null input returns null.
	 */
	public static InvoiceChargeType fromString(String chargeType){
		for(InvoiceChargeType value : InvoiceChargeType.values()){
			if(value.getChargeType().equals(chargeType)){
				return value;
			}
		}
		return null;
	}
	
	public String getName(){
		return this.name();
	}
}
