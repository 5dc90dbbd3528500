package com.lorvoto.edi.restapi.v1.dto;

/**
 * Address of a client division. Errors come back in the same type, so it carries the messages.
 */
public class ClientAddressResponse extends Notification {

    private Address address;

    public Address getAddress() {
        return address;
    }
}
