/*
 * Wraps one OfferedFees object together with the notification messages inherited from
 * Notification.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class OfferedFeesResponse extends Notification {
    private OfferedFees offeredFees;

    public OfferedFeesResponse() {
    }

    public OfferedFeesResponse(OfferedFees offeredFees) {
        this.offeredFees = offeredFees;
    }

    public OfferedFees getOfferedFees() {
        return offeredFees;
    }

    public void setOfferedFees(OfferedFees offeredFees) {
        this.offeredFees = offeredFees;
    }


    @Override
    public String toString() {
        // Includes the inherited messages field, so the output shows both the fees and any
        // notifications.
        return "OfferedFeesResponse [offeredFees=" + offeredFees + ", messages=" + messages + "]";
    }
}
