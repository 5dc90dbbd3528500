package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

public final class InvoiceResponse extends Notification {

    /**
     * The invoice number.
     */
    private String invoiceNumber;

    /**
     * The invoice identifier.
     */
    private Long invoiceId;

    /**
     * Identifier mapping to the Client.
     */
    @JsonIgnore
    private Long clientId;

    /**
     * no-args constructor.
     */
    public InvoiceResponse() {
        // needed for mapping
    }

    /**
     * Constructs an instance of this class with a client Id, invoice number,
     * invoice Id and action.
     * @param clientId the Client Id
     * @param invoiceNumber  the Invoice Number
     * @param invoiceId the Invoice Id
     * @param action the action to take
     */
    public InvoiceResponse(final Long clientId, final String invoiceNumber, final Long invoiceId, final Action action) {
        // The action is handed to Notification. The no-args constructor uses Notification's
        // no-argument constructor instead.
        super(action);
        // clientId is for server-side use only. @JsonIgnore keeps it out of the JSON, so an
        // instance read from JSON has it null.
        this.clientId = clientId;
        this.invoiceNumber = invoiceNumber;
        this.invoiceId = invoiceId;
    }

    /**
     * Returns the client Id.
     * @return the client Id
     */
    public Long getClientId() {
        return this.clientId;
    }

    /**
     * Returns the invoice number.
     * @return the invoice number
     */
    public String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    /**
     * Returns the invoice Id.
     * @return the invoice Id
     */
    public Long getInvoiceId() {
        return this.invoiceId;
    }
}
