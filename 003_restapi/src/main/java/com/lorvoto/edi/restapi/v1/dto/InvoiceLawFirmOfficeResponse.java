/*
 * Wraps one InvoiceLawFirmOffice in a Notification subclass; the no-argument constructor leaves
 * lawFirmOffice null, and no setter exists.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class InvoiceLawFirmOfficeResponse extends Notification {
    public InvoiceLawFirmOfficeResponse(InvoiceLawFirmOffice lawFirmOffice) {
        this.lawFirmOffice = lawFirmOffice;
    }
    private InvoiceLawFirmOffice lawFirmOffice;
    public InvoiceLawFirmOfficeResponse() {
        super();
    }

    public InvoiceLawFirmOffice getLawFirmOffice() {
        return lawFirmOffice;
    }
}
