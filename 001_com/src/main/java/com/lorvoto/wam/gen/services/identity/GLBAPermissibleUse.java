/*
 * Nine permissible-use choices, each carrying the exact text used for it in XML; value() returns
 * that text and fromValue() turns text back into the constant, so both directions depend on the
 * constructor strings staying identical to the @XmlEnumValue annotations.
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
@XmlType(name = "GLBAPermissibleUse")
@XmlEnum
public enum GLBAPermissibleUse {

    /**
     * Same text as the first constant of the DMF and DPPA enums; the enum type, not the text,
     * keeps them apart.
     */
    @XmlEnumValue("No Permissible Use")
    NO_PERMISSIBLE_USE("No Permissible Use"),
    @XmlEnumValue("Transactions Authorized by Consumer")
    TRANSACTIONS_AUTHORIZED_BY_CONSUMER("Transactions Authorized by Consumer"),
    @XmlEnumValue("Fraud Prevention or Detection")
    FRAUD_PREVENTION_OR_DETECTION("Fraud Prevention or Detection"),
    @XmlEnumValue("Required Institutional Risk Control")
    REQUIRED_INSTITUTIONAL_RISK_CONTROL("Required Institutional Risk Control"),
    @XmlEnumValue("Resolving Customer Disputes or Inquiries")
    RESOLVING_CUSTOMER_DISPUTES_OR_INQUIRIES("Resolving Customer Disputes or Inquiries"),
    @XmlEnumValue("Persons with a Legal or Beneficial Interest Regarding a Consumer")
    PERSONS_WITH_A_LEGAL_OR_BENEFICIAL_INTEREST_REGARDING_A_CONSUMER("Persons with a Legal or Beneficial Interest Regarding a Consumer"),
    @XmlEnumValue("Persons Acting in a Fiduciary Capacity for a Consumer")
    PERSONS_ACTING_IN_A_FIDUCIARY_CAPACITY_FOR_A_CONSUMER("Persons Acting in a Fiduciary Capacity for a Consumer"),
    @XmlEnumValue("Legal Compliance")
    LEGAL_COMPLIANCE("Legal Compliance"),
    @XmlEnumValue("As allowed by the Right to Financial Privacy Act of 1978")
    AS_ALLOWED_BY_THE_RIGHT_TO_FINANCIAL_PRIVACY_ACT_OF_1978("As allowed by the Right to Financial Privacy Act of 1978");
    private final String value;

    GLBAPermissibleUse(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the nine constants in order; "Legal Compliance" returns LEGAL_COMPLIANCE, while
     * "LEGAL_COMPLIANCE" or "legal compliance" match nothing.
     */
    public static GLBAPermissibleUse fromValue(String v) {
        for (GLBAPermissibleUse c: GLBAPermissibleUse.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any text without an exact match, null included, throws with that text as the message.
        throw new IllegalArgumentException(v);
    }

}
