/*
 * Permissible-use choices paired with their exact XML text, which differs from the constant names;
 * value() yields the text and fromValue() searches the constants for it.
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
@XmlType(name = "DPPAPermissibleUse")
@XmlEnum
public enum DPPAPermissibleUse {

    @XmlEnumValue("No Permissible Use")
    NO_PERMISSIBLE_USE("No Permissible Use"),
    @XmlEnumValue("Litigation")
    LITIGATION("Litigation"),
    @XmlEnumValue("Debt Recovery/Fraud")
    DEBT_RECOVERY_FRAUD("Debt Recovery/Fraud"),
    @XmlEnumValue("Government Agency")
    GOVERNMENT_AGENCY("Government Agency"),
    @XmlEnumValue("On Government Behalf")
    ON_GOVERNMENT_BEHALF("On Government Behalf"),
    @XmlEnumValue("Insurer")
    INSURER("Insurer"),
    /**
     * The apostrophe lives only in the XML text; fromValue needs "Motor Vehicle or Driver's
     * Safety" exactly, not the constant name.
     */
    @XmlEnumValue("Motor Vehicle or Driver's Safety")
    MOTOR_VEHICLE_OR_DRIVER_S_SAFETY("Motor Vehicle or Driver's Safety");
    private final String value;

    DPPAPermissibleUse(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DPPAPermissibleUse fromValue(String v) {
        // Checks all seven constants in declaration order and returns the first exact,
        // case-sensitive text match.
        for (DPPAPermissibleUse c: DPPAPermissibleUse.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unmatched or null input ends here, with the rejected text as the message.
        throw new IllegalArgumentException(v);
    }

}
