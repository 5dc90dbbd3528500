/*
 * Maps each custom data type to the prefix its values carry in search field names; several types
 * share one prefix and OBJECT has an empty one.
 */
package com.lorvoto.shared.search.enums;

import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;

public enum CustomSearchFieldType {

    BOOLEAN("$cdtxt_"),
    STRING("$cdtxt_"),
    LONG("$cdlong_"),
    TEXT("$cdtxt_"),
    RICHTEXT("$cdhtml_"),
    NUMERIC("$cddouble_"),
    MONEY("$cddouble_"),
    DATEONLY("$cddate_"),
    DATETIME("$cddate_"),
    OPTION("$cdtxt_"),
    OBJECT(""),
    GUID("$cdtxt_");

    private String fieldPrefix;

    CustomSearchFieldType(String fieldPrefix) {
        this.fieldPrefix = fieldPrefix;
    }

    public String getFieldPrefix() {
        return fieldPrefix;
    }

    /**
     * Relies on constants named exactly as the CustomDataType constants; Enum.valueOf throws
     * IllegalArgumentException for a name with no match.
     */
    public static CustomSearchFieldType fromCustomDataType(CustomDataType customDataType) {
        return CustomSearchFieldType.valueOf(customDataType.name());
    }
}
