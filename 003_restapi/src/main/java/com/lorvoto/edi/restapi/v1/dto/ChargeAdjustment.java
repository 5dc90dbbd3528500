package com.lorvoto.edi.restapi.v1.dto;

/**
 * Adjustment made to an invoice charge: its reference and what the InvoiceChargeAdjustmentRequest set.
 */
public class ChargeAdjustment extends InvoiceChargeAdjustmentRequest {

    private String adjustmentRef;

    public String getAdjustmentRef() {
        return adjustmentRef;
    }

    public void setAdjustmentRef(String adjustmentRef) {
        this.adjustmentRef = adjustmentRef;
    }
}
