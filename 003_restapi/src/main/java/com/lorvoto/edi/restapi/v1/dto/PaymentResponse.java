/*
 * A notification that also carries the reference of the payment it concerns.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class PaymentResponse extends Notification {
    private String paymentReference;

    public PaymentResponse() {
    }

    /**
     * Passes the action to the Notification constructor. The reference is stored as given, and
     * there is no setter.
     */
    public PaymentResponse(String paymentReference, Action action) {
        super(action);
        this.paymentReference = paymentReference;
    }

    public String getPaymentReference() {
        return paymentReference;
    }
}
