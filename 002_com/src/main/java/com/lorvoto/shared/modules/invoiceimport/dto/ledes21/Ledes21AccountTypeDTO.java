/*
 * Binds the account_type XML enumeration to two constants; value() gives the constant name and
 * fromValue() parses one with valueOf.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "account_type")
@XmlEnum
public enum Ledes21AccountTypeDTO {
    O,
    T;

    public String value() {
        return name();
    }

    public static Ledes21AccountTypeDTO fromValue(String v) {
        return valueOf(v);
    }
}
