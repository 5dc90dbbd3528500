/*
 * Binds the schema's two-valued flag type, converting to and from text by constant name.
 */
package com.rallevio.services.xmlschema.customerhierarchy._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProcessFlagType")
@XmlEnum
public enum ProcessFlagType {

    Y,
    N;

    public String value() {
        return name();
    }

    /**
     * Any string other than Y or N makes valueOf throw.
     */
    public static ProcessFlagType fromValue(String v) {
        return valueOf(v);
    }

}
