/*
 * Maps charge adjustment actions to short type strings. UNIT_PRICE and RATE both use "rate", so
 * the string alone cannot tell them apart.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum ChargeAdjustmentActionType {

    UNITS("unit"),
    PERCENTAGE("percent"),
    AMOUNTDISPLAY("amount"),
    UNIT_PRICE("rate"),
    RATE("rate");

    private String type;

    ChargeAdjustmentActionType(String type) {

        this.type = type;
    }

    public String getType(){
        return type;
    }
}
