/*
 * Binds the two allowed strings of the increase_decrease_type XML simple type to enum constants
 * for JAXB, with value() and fromValue() converting between a constant and its exact string.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for increase_decrease_type.
 * 
 * <p><pre>
 * &lt;simpleType name="increase_decrease_type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Increase"/>
 *     &lt;enumeration value="Decrease"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "increase_decrease_type")
@XmlEnum
public enum Ledes21IncreaseDecreaseTypeDTO {

    @XmlEnumValue("Increase")
    INCREASE("Increase"),
    @XmlEnumValue("Decrease")
    DECREASE("Decrease");
    private final String value;

    Ledes21IncreaseDecreaseTypeDTO(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static Ledes21IncreaseDecreaseTypeDTO fromValue(String v) {
        for (Ledes21IncreaseDecreaseTypeDTO c: Ledes21IncreaseDecreaseTypeDTO.values()) {
            // Matching is case-sensitive, so "increase" matches neither constant.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unmatched input, including null, ends here, so callers never receive null.
        throw new IllegalArgumentException(v);
    }

}
