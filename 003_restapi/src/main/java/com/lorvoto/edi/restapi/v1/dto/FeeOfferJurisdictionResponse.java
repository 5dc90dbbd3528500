/*
 * Returns a list of FeeOfferJurisdiction entries inside a Notification. The no-argument
 * constructor leaves the list null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class FeeOfferJurisdictionResponse extends Notification {

	private List<FeeOfferJurisdiction> listOfJurisdictions;

	public FeeOfferJurisdictionResponse() {
	}

	public List<FeeOfferJurisdiction> getListOfJurisdictions() {
		return listOfJurisdictions;
	}

	public FeeOfferJurisdictionResponse(List<FeeOfferJurisdiction> listOfJurisdictions) {
		this.listOfJurisdictions = listOfJurisdictions;
	}
}
