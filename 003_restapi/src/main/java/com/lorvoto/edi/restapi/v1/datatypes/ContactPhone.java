/*
 * Holds one contact phone as a PhoneType and a number, with schema details for the API
 * description, and prints as "TYPE : number".
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import io.swagger.v3.oas.annotations.media.Schema;

public class ContactPhone {

    @Schema(description = "The type of phone used by the contact",
            example = "PHONE",
            maxLength = 32)
    public
    PhoneType phoneType;

    @Schema(description = "The phone number for the contact",
            example = "(555)555-5555",
            maxLength = 255)
    String  phoneNumber;

    public ContactPhone() { }

    public ContactPhone(final String phoneType, String phoneNumber) {
        // Upper-casing lets "phone" match PHONE. A null type or a name with no matching constant
        // makes this constructor throw.
        this.phoneType =  PhoneType.valueOf(phoneType.toUpperCase());
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return this.phoneType+" : "+this.phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public PhoneType getPhoneType() {
        return phoneType;
    }
}
