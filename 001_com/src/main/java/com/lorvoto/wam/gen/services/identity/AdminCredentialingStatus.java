/*
 * Credentialing status written to XML as the bare constant name; value() and fromValue()
 * round-trip it through name() and valueOf().
 */
package com.lorvoto.wam.gen.services.identity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the values for the User Credentialing Status
 * 
 * 
 */
@XmlType(name = "AdminCredentialingStatus")
@XmlEnum
public enum AdminCredentialingStatus {

    NOT_CREDENTIALED, CREDENTIALED, FAILED;

    public String value() {
        return name();
    }

    public static AdminCredentialingStatus fromValue(String v) {
        // Case-sensitive; unknown text throws IllegalArgumentException.
        return valueOf(v);
    }

}
