/*
 * Binds the split_type XML values to constants that each store their XML text, so hyphenated words
 * map to legal Java names.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java enum for the split_type type.
 * 
 */
@XmlEnum
@XmlType(name = "split_type")
public enum Ledes21SplitTypeDTO {

    @XmlEnumValue("Pre-Split")
    PRE_SPLIT("Pre-Split"),
    @XmlEnumValue("Post-Split")
    POST_SPLIT("Post-Split"),
    /**
     * Without XmlEnumValue, JAXB uses the constant name NA, which equals its stored text.
     */
    NA("NA");
    private final String value;

    Ledes21SplitTypeDTO(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares stored text only: "Pre-Split" returns PRE_SPLIT, while "PRE_SPLIT" or null throws
     * IllegalArgumentException.
     */
    public static Ledes21SplitTypeDTO fromValue(String v) {
        for (Ledes21SplitTypeDTO c: Ledes21SplitTypeDTO.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
