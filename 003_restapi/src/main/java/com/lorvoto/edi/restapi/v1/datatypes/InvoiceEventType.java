/*
 * Lists invoice event kinds, each with its event code and a message. Only SUCCESS and FAILURE
 * carry message text; the others hold an empty string, not null.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum InvoiceEventType {
    CREATE("LBCRTD", ""),
    ACTIVATE("LBACTD", ""),
    SCHEDULE("LBSCHE", ""),
    SENT("LBSENT", ""),
    APPROVE("LBAPPR", ""),
    TOTAL("LBLTOT", ""),
    SUCCESS("LBAPIS","Invoice Retrieved via API"),
    FAILURE("LBAPIF","Invoice Failed via API");

    private String event;
    private String message;

    private InvoiceEventType(String event, String message) {
        this.event = event;
        this.message = message;
    }

    public String getEvent() {
        return event;
    }

    public String getMessage() { return message; }
}
