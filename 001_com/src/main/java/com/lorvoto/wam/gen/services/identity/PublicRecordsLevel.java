package com.lorvoto.wam.gen.services.identity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the values for the Public Records Level definition list
 * 
 * 
 */
@XmlType(name = "PublicRecordsLevel")
@XmlEnum
public enum PublicRecordsLevel {

    NO_PUBLIC_RECORDS, NON_REGULATED_PUBLIC_RECORDS, REGULATED_PUBLIC_RECORDS;

    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively. Unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static PublicRecordsLevel fromValue(String v) {
        return valueOf(v);
    }

}
