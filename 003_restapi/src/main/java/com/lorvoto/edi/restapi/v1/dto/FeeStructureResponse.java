package com.lorvoto.edi.restapi.v1.dto;

public class FeeStructureResponse extends Notification {
	private FeeStructure feeStructure;

	public FeeStructure getFeeStructure() {
		return feeStructure;
	}

	public FeeStructureResponse() {
		
	}

	public FeeStructureResponse(FeeStructure feeStructure) {
		this.feeStructure = feeStructure;
	}
	
}
