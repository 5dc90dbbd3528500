/*
 * Maps the three hierarchy-type XML strings to enum constants and back, with value() for writing
 * and fromValue() for parsing.
 */
package com.rallevio.services.xmlschema.customerhierarchy._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The Hierarchy Type - enum object.
 */
@XmlType(name = "HierarchyType")
@XmlEnum
public enum HierarchyType {

    @XmlEnumValue("Interior Merge")
    INTERIOR_MERGE("Interior Merge"),
    @XmlEnumValue("OC Merge")
    OC_MERGE("OC Merge"),
    @XmlEnumValue("Householding Merge")
    HOUSEHOLDING_MERGE("Householding Merge");
    private final String value;

    HierarchyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants for an exact, case-sensitive match: "OC Merge" gives OC_MERGE, while "oc
     * merge" or null throws IllegalArgumentException.
     */
    public static HierarchyType fromValue(String v) {
        for (HierarchyType c: HierarchyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
