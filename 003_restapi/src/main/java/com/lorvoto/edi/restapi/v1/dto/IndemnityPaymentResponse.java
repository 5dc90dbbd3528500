/*
 * Returns the GUID of the indemnity payment acted on, together with the action from the
 * Notification base. The no-argument constructor leaves the GUID null.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class IndemnityPaymentResponse extends Notification {
	private String indemnityPaymentGuid;
	
	public IndemnityPaymentResponse() {
		super();
	}
	
	public IndemnityPaymentResponse(Action action, String indemnityPaymentGuid) {
		super(action);
		this.indemnityPaymentGuid = indemnityPaymentGuid;
	}

	public String getIndemnityPaymentGuid() {
		return indemnityPaymentGuid;
	}

	public void setIndemnityPaymentGuid(String indemnityPaymentGuid) { 
		this.indemnityPaymentGuid = indemnityPaymentGuid;
	}


}
