/*
 * Binds the charge_type XML enumeration to two constants; value() returns the constant name, and
 * fromValue() parses one through valueOf.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "charge_type")
@XmlEnum
public enum Ledes21ChargeTypeDTO {
    U,
    F;

    public String value() {
        return name();
    }

    public static Ledes21ChargeTypeDTO fromValue(String v) {
        return valueOf(v);
    }
}
