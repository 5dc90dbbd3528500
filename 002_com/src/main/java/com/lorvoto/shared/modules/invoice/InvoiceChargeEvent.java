/*
 * Names the kinds of events that can happen to an invoice charge, such as adjustments, flags,
 * notes and appeals, each bound to a six-character code. The code, not the constant name, is what
 * toString returns, what Jackson writes, and what fromString matches.
 */
package com.lorvoto.shared.modules.invoice;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum InvoiceChargeEvent {

    CONVERTED_ADJUSTMENT_TO_FLAG("ADJFLG"),
    LAWFIRM_ACCEPTED_CHARGE_ADJUSTMENT("AJNTAC"),
    CLIENT_REDUCED_CHARGE_ADJUSTMENT("AJNTAE"),
    APPEAL_NOTES("AJNTAN"),
    LAWFIRM_APPEALED_CHARGE_ADJUSTMENT("AJNTAP"),
    LAWFIRM_ACQUIESCED_CHARGE_ADJUSTMENT("AJNTAQ"),
    CLIENT_ACCEPTED_APPEAL("AJNTAX"),
    CLIENT_DECLINED_APPEAL("AJNTAY"),
    INVOICE_CHARGE_ADJUSTMENT_ADDED("CGADJA"),
    INVOICE_CHARGE_FLAG_ADDED("CGFLGA"),
    INVOICE_CHARGE_ADJUSTMENT_DELETED("CGADJD"),
    INVOICE_CHARGE_FLAG_DELETED("CGFLGD"),
    INVOICE_CHARGE_ADJUSTMENT_EDITED("CGADJE"),
    INVOICE_CHARGE_FLAG_EDITED("CGFLGE"),
    INVOICE_CHARGE_NOTE_TO_CLIENT("CGNT2C"),
    INVOICE_CHARGE_NOTE_TO_LAWFIRM("CGNT2L"),
    INVOICE_CHARGE_APPEAL_NOTE_FROM_LAWFIRM("CGNTAP"),
    INVOICE_CHARGE_APPEAL_RESPONSE_NOTE_FROM_CLIENT("CGNTAR"),
    INVOICE_CHARGE_INTERNAL_NOTE_WITHIN_CLIENT_OFFICE("CGNTIC"),
    UPDATE_CHARGE_PROCESSING_TYPE("CPTUPD"),
    INVOICE_CHARGE_FLAG_CONVERTED_TO_ADJUSTMENT("FLGADJ"),
    INVOICE_CHARGE_EDITED("CGEDIT"),
    INVOICE_CHARGE_DELETED("CGDELE"),
    CHARGE_NOTE_EDITED("CGNTET"),
    CHARGE_NOTE_DELETED("CGNTDT"),
    CHARGE_NOTE_CREATED("CGNTCT"),
    INVOICE_CHARGE_APPEAL_REVERTED("UNDOAD"),
    INVOICE_CHARGE_APPEAL_ACQUIESCED_STATUS_REMOVED("AQSTRM");

    /**
     * Codes are distinct across the constants, so fromString finds at most one match.
     */
    private String chargeEvent;

    @JsonCreator
    InvoiceChargeEvent(String chargeEvent) {
        this.chargeEvent = chargeEvent;
    }

    /**
     * Linear scan over values() comparing codes. For example, fromString("CGADJA") returns
     * INVOICE_CHARGE_ADJUSTMENT_ADDED, while fromString("INVOICE_CHARGE_ADJUSTMENT_ADDED") or
     * fromString(null) returns null, because constant names are not matched.
     */
    public static InvoiceChargeEvent fromString(String chargeEvent) {
        for (InvoiceChargeEvent invoiceChargeEvent : InvoiceChargeEvent.values()) {
            if (invoiceChargeEvent.toString().equals(chargeEvent)) {
                return invoiceChargeEvent;
            }
        }

        return null;
    }

    @JsonValue
    public String getChargeEvent() {
        return chargeEvent;
    }

    /**
     * Returns the code, so string concatenation and logging show it rather than the constant name.
     */
    @Override
    public String toString() {
        return chargeEvent;
    }
}
