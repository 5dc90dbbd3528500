/*
 * Pairs the two charge note visibilities, internal only or shared with the law firm, with their
 * event codes.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum ChargeNoteType {
    INTERNAL_ONLY("CGNTIC"),
    SHARE_WITH_LAW_FIRM("CGNT2L");

    private String chargeNoteEvent;

    ChargeNoteType(String chargeNoteEvent) {
        this.chargeNoteEvent = chargeNoteEvent;
    }

    public String getChargeNoteEvent() {
        return this.chargeNoteEvent;
    }

}
