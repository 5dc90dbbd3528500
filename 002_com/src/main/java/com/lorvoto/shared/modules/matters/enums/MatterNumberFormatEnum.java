/*
 * Lists the matter number layouts by numeric code 1 to 11 and by display label. It offers lookups
 * by code and by label, and a check for whether a layout includes the matter type.
 */
package com.lorvoto.shared.modules.matters.enums;

public enum MatterNumberFormatEnum {
    DEFAULT(1, "CounselLink Default"),
    TEXT_NUMBER(2, "Text + Number"),
    DATE_NUMBER(3, "Date + Number"),
    DATE_TEXT_NUMBER(4, "Date + Text + Number"),
    DATE_OFFICE_NUMBER(5, "Date + Office Code + Number"),
    DATE_MT_NUMBER(6, "Date + Matter Type + Number"),
    TEXT_OFFICE_NUMBER(7, "Text +  Office Code +  Number"),
    TEXT_MT_NUMBER(8, "Text +  Matter Type +  Number"),
    OFFICE_NUMBER(9, "Office Code +  Number"),
    OFFICE_MT_NUMBER(10, "Office Code +  Matter Type +  Number"),
    MT_NUMBER(11, "Matter Type +  Number");

    private int code;
    private String name;

    MatterNumberFormatEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getCodeString() {
        return String.valueOf(code);
    }

    /**
     * Returns the display label held in the name field, not the constant name that name() returns.
     */
    public String getName() {
        return name;
    }

    public static MatterNumberFormatEnum fromCode(int code) {
        for (MatterNumberFormatEnum mnf: values()) {
            if (mnf.getCode() == code) {
                return mnf;
            }
        }
        return null;
    }

    /**
     * The label must match exactly, double spaces included, as in "Text +  Office Code +  Number".
     * Unlike fromCode, which returns null, an unmatched label gives DEFAULT.
     */
    public static MatterNumberFormatEnum fromDescription(String name) {
        for (MatterNumberFormatEnum mnf: values()) {
            if (mnf.getName().equals(name)) {
                return mnf;
            }
        }
        return DEFAULT;
    }

    /**
     * True only for the four layouts whose labels contain "Matter Type": DATE_MT_NUMBER,
     * TEXT_MT_NUMBER, OFFICE_MT_NUMBER and MT_NUMBER.
     */
    public boolean containsMatterType() {
        if (this.name.contains("Matter Type")) {
            return true;
        }
        return false;
    }
}
