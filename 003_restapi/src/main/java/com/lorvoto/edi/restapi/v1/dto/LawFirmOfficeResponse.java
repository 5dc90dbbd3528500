/*
 * Notification subclass wrapping one LawFirmOffice. The only constructor requires the office, and
 * no setter replaces it.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class LawFirmOfficeResponse extends Notification {

    private LawFirmOffice lawFirmOffice;

    public LawFirmOffice getLawFirmOffice() {
        return lawFirmOffice;
    }

    public LawFirmOfficeResponse(LawFirmOffice lawFirmOffice) {
        this.lawFirmOffice = lawFirmOffice;
    }
}
