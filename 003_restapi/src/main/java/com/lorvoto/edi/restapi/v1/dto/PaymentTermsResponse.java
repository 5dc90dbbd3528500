/*
 * A notification that carries a list of payment terms.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class PaymentTermsResponse extends Notification  {

    private List<PaymentTerms> paymentTerms;

    public PaymentTermsResponse() {
    }

    public List<PaymentTerms> getPaymentTerms() {
        return paymentTerms;
    }

    /**
     * Stores the caller's list itself. Later changes to that list show through the getter, and the
     * no-arg constructor leaves the list null.
     */
    public PaymentTermsResponse(List<PaymentTerms> paymentTerms) {
        this.paymentTerms = paymentTerms;
    }
}
