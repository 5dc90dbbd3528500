/*
 * Notification subclass carrying the id of a created law firm office; the getter returns null
 * until the setter runs.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class LawFirmOfficeCreateResponse extends Notification {

    private Long lawFirmOfficeId;

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }
}
