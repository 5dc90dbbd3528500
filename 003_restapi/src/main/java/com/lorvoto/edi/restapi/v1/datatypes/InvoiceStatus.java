/*
 * Resolves a status code, an event code and, in one case, an event comment into a named invoice
 * status. All three from methods build a lookup key with buildKey and read it from a static map.
 * That map holds one entry per constant, stored under the key that key() returns. Any key not
 * found yields NOT_SUPPORTED, never null.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum InvoiceStatus {
    APPROVED("LBSENT", "LBAPPR"),
    SENT("LBSENT", "LBSENT"),
    REJECTED("LBRJCT"),
    DELETED("LBDEUS"),
    APPROVAL_REMOVED("NONE","WKFLOW","Remove Approval performed"),
    RETRIGGERED("LBSENT", "LBEDIR"),
    API_FAILURE("LBSENT", "LBAPIF"),
    API_SUCCESS("LBSENT", "LBAPIS"),
    CUSTOM_DATA_UPDATED("NONE", "LBCDUP","Custom data updated"),
    NOT_SUPPORTED(null, null, null);

    private static Map<String, InvoiceStatus> invoiceStatusMap = new ConcurrentHashMap<>();

    private String status;
    private String event;
    private String eventComment;

    private InvoiceStatus(String status, String event, String eventComment) {
        this.status = status;
        this.event = event;
        this.eventComment = eventComment;
    }

    /**
     * Used for constants whose status and event codes are the same. REJECTED stores "LBRJCT" in
     * both, so fromEvent("LBRJCT") builds "LBRJCT.LBRJCT" and finds it.
     */
    private InvoiceStatus(String event) {
        this(event, event, null);
    }

    private InvoiceStatus(String status, String event) {
        this(status, event, null);
    }

    public String getStatus() {
        return status;
    }

    public String getEvent() {
        return event;
    }

    public String getEventComment() { return eventComment; }

    public static InvoiceStatus fromEvent(String event) {
        return fromStatusEventAndComment(event, event, null);
    }

    /**
     * The comment is passed as null. So ("LBSENT","LBAPPR") gives APPROVED, while
     * ("NONE","WKFLOW") builds "NONE.WKFLOW.null", matches nothing and gives NOT_SUPPORTED.
     */
    public static InvoiceStatus fromStatusAndEvent(String status, String event) {
        return fromStatusEventAndComment(status, event, null);
    }

    public static InvoiceStatus fromStatusEventAndComment(String status, String event, String eventComment) {
        // The map is filled on the first call, and again by a call that finds it only partly
        // filled by another thread.
        if(invoiceStatusMap.size() < InvoiceStatus.values().length) {
            for(InvoiceStatus invoiceStatus : InvoiceStatus.values()) {
                invoiceStatusMap.put(invoiceStatus.key(), invoiceStatus);
            }
        }

        String key = buildKey(status, event, eventComment);
        if(invoiceStatusMap.containsKey(key)) {
            return invoiceStatusMap.get(key);
        }

        return NOT_SUPPORTED;
    }

    private String key() {
        return buildKey(this.status, this.event, this.eventComment);
    }

    /**
     * The comment joins the key only when the pair matches APPROVAL_REMOVED's codes, compared
     * ignoring case; for every other pair, including CUSTOM_DATA_UPDATED, it is dropped. Null
     * parts format as "null", so NOT_SUPPORTED is stored under "null.null". The map lookup itself
     * is exact, so a pair that matches here only by ignoring case builds a key in the caller's
     * casing and is not found.
     */
    private static String buildKey(String status, String event, String eventComment) {
        if(APPROVAL_REMOVED.status.equalsIgnoreCase(status) &&
                APPROVAL_REMOVED.event.equalsIgnoreCase(event)) {
            return String.format("%s.%s.%s", status, event, eventComment);
        }

        return String.format("%s.%s", status, event);
    }
}
