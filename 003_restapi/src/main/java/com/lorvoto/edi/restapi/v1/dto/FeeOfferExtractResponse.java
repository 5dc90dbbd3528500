/*
 * A typed extraction response for FeeOfferExtract items that passes the available count and the
 * list to its parent.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class FeeOfferExtractResponse extends AvailableCounterExtractionResponse<FeeOfferExtract> {

	public FeeOfferExtractResponse() {
	}

	public FeeOfferExtractResponse(Integer availableCount, List<FeeOfferExtract> feeOfferExtracts) {
		super(availableCount, feeOfferExtracts);
	}

}
