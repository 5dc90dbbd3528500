/*
 * Maps one-letter address type codes to constants, and from reverses that mapping.
 */
package com.lorvoto.shared.enums;

import java.io.Serializable;
import java.util.Objects;

public enum AddressType implements Serializable {

    PRIMARY("P"),
    REMIT("R");

    private String addressTypeCode;

    AddressType(final String type) {
    	this.addressTypeCode = type;
    }

    public String getAddressType() {
        return this.addressTypeCode;
    }

    /**
     * The match is case-sensitive through Objects.equals, so from("R") gives REMIT while "r" or
     * null give null.
     */
    public static AddressType from(String value) {
        for (AddressType addressType : AddressType.values()) {
            if (Objects.equals(value, addressType.getAddressType())) {
                return addressType;
            }
        }
        return null;
    }
}
