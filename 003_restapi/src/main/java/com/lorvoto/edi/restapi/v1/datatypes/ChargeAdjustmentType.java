/*
 * Lists charge adjustment event codes, each constant's name being the code, with a readable
 * description. A constant is found from its code with the standard valueOf, which matches the name
 * exactly and throws IllegalArgumentException for unknown names.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum ChargeAdjustmentType {

    CGAJAC("Charge Adjustment Accepted by Law Firm"),
    CGAJAQ("Charge Adjustment Acquiesced by Law Firm"),
    CGAJAX("Charge Adjustment Appeal Accepted by Client (Adjustment amount reduced to 0.00)"),
    CGAJDP("Charge Adjustment In Dispute"),
    LBADEL("Deleted Adjustment or Flag"),
    LBCADJ("Charge Adjustment"),
    LBCADR("Charge Ajustment and return invoice"),
    LBCFLG("Charge Flag"),
    LBCRJT("Return invoice");


    private String adjustmentDesciption;

    ChargeAdjustmentType(String adjustmentDesciption) {
        this.adjustmentDesciption = adjustmentDesciption;
    }

    public String getAdjustmentDesciption() {
        return adjustmentDesciption;
    }
}
