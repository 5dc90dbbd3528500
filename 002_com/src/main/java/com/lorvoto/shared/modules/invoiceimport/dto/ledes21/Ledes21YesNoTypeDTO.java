package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour yes_no_type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <p>
 * <pre>
 * &lt;simpleType name="yes_no_type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Y"/>
 *     &lt;enumeration value="N"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "yes_no_type")
@XmlEnum
public enum Ledes21YesNoTypeDTO {


    /**
     * Oui
     * 
     */
    Y,

    /**
     * No
     * 
     */
    N;

    public String value() {
        return name();
    }

    /**
     * The match is case-sensitive: only "Y" and "N" map. fromValue("y") throws
     * IllegalArgumentException.
     */
    public static Ledes21YesNoTypeDTO fromValue(String v) {
        return valueOf(v);
    }

}
