/*
 * Holds a tracking id, which is null when built with the no-argument constructor.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class EmailConfirmation {
    private Long trackingId;

    public EmailConfirmation() {
    }

    public EmailConfirmation(final Long trackingId) {
        this.trackingId = trackingId;
    }

    public Long getTrackingId() {
        return trackingId;
    }
}
