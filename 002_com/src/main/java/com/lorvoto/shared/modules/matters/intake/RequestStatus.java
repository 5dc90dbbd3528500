package com.lorvoto.shared.modules.matters.intake;

/**
 * Status of a work intake request.
 */
public enum RequestStatus {
    PENDING,
    NOTACCEPTED,
    REJECTED
}
