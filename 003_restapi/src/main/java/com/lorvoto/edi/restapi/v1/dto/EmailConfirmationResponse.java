/*
 * A Notification response carrying a confirmation number, passing the action to Notification. The
 * number is read-only after construction.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class EmailConfirmationResponse extends Notification {
    private String confirmationNumber;

    public EmailConfirmationResponse() {
    }

    public EmailConfirmationResponse(final String confirmationNumber, Action action) {
        super(action);
        this.confirmationNumber = confirmationNumber;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }
}
