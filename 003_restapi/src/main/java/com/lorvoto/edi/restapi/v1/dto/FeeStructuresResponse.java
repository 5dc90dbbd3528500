/*
 * List response for fee structures. The list constructor hands the list straight to the
 * ExtractionResponse constructor.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class FeeStructuresResponse extends ExtractionResponse<FeeStructure> {
	public FeeStructuresResponse() {

	}

	public FeeStructuresResponse(List<FeeStructure> feeStructures) {
		super(feeStructures);
	}
}
