/*
 * Wraps a list of matter information records with the total count available, kept as a primitive
 * long that defaults to 0.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

@SuppressWarnings("serial")
public class MattersInformationResponse extends ExtractionResponse<MatterInformation> {

	private long availableCount;

	public MattersInformationResponse() {
	}

	public MattersInformationResponse(List<MatterInformation> matters, long availableCount) {
		super(matters);
		this.availableCount = availableCount;
	}

	public long getAvailableCount() {
		return availableCount;
	}

}
