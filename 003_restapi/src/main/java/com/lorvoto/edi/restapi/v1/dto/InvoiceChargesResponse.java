/*
 * Wraps a list of InvoiceCharge objects in a Notification-based response; the constructor keeps
 * the given list itself, not a copy.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class InvoiceChargesResponse extends Notification {
    
    private List<InvoiceCharge> charges;
    
    
    public InvoiceChargesResponse() {
    }
    
    public InvoiceChargesResponse(List<InvoiceCharge> charges) {
	this.charges = charges;
    }

    public List<InvoiceCharge> getCharges() {
	return charges;
    }

}
