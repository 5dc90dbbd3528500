/*
 * Maps each permissible-use choice to the exact text it carries in XML; value() returns that text
 * and fromValue() finds the constant whose text matches, rejecting anything else.
 */
package com.lorvoto.wam.gen.services.identity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The allowable values for the Permissible Use lists.
 * 
 * 
 */
@XmlType(name = "DMFPermissibleUse")
@XmlEnum
public enum DMFPermissibleUse {

    @XmlEnumValue("No Permissible Use")
    NO_PERMISSIBLE_USE("No Permissible Use"),
    @XmlEnumValue("Legitimate Business Purpose")
    LEGITIMATE_BUSINESS_PURPOSE("Legitimate Business Purpose"),
    @XmlEnumValue("Legitimate Fraud Prevention")
    LEGITIMATE_FRAUD_PREVENTION("Legitimate Fraud Prevention");
    private final String value;

    DMFPermissibleUse(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DMFPermissibleUse fromValue(String v) {
        // Linear scan over the three constants; the match is exact and case-sensitive, so
        // "legitimate fraud prevention" finds nothing.
        for (DMFPermissibleUse c: DMFPermissibleUse.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Also reached for null, since equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
