/*
 * Names the pieces a matter number layout can combine; each label matches a word used in the
 * MatterNumberFormatEnum labels.
 */
package com.lorvoto.shared.modules.matters.enums;

public enum MatterNumberFormatPart {
    TEXT("Text"),
    OFFICE_CODE("Office Code"),
    MATTER_TYPE_CODE("Matter Type"),
    DATE("Date");

    private String name;

    MatterNumberFormatPart(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
