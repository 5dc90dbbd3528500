/*
 * Lists invoice event statuses, each with the stored status id it maps to, such as "EVQRDY" for
 * READY.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum InvoiceEventStatus {
    READY("EVQRDY"), NONE("NONE");

    private String statusId;

    private InvoiceEventStatus(String statusId) {
        this.statusId = statusId;
    }

    public String getStatusId() {
        return statusId;
    }
}
