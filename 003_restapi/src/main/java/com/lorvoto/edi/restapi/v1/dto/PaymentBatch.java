/*
 * A mutable holder for a payment batch id and a currency id, both null until set.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class PaymentBatch {

    /**
     * Package-private rather than private, so other classes in this package can read and write
     * them directly.
     */
    Long paymentBatchId;
    String currencyId;

    public PaymentBatch() {
    }
    public Long getPaymentBatchId() {
        return paymentBatchId;
    }

    public void setPaymentBatchId(Long paymentBatchId) {
        this.paymentBatchId = paymentBatchId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }


}
