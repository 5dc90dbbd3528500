package com.lorvoto.edi.restapi.v1.dto;

/**
 * History entry of an invoice charge: one action on one of its adjustments, with the values before and
 * after it as AdjustmentDetails documents them (adjustmentStatus is a ChargeAdjustmentType description).
 */
public class ChargeHistory extends AdjustmentDetails {

    private String adjustmentRef;

    public String getAdjustmentRef() {
        return adjustmentRef;
    }

    public void setAdjustmentRef(String adjustmentRef) {
        this.adjustmentRef = adjustmentRef;
    }
}
