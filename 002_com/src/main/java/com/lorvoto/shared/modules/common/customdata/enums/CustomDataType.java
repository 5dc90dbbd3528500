package com.lorvoto.shared.modules.common.customdata.enums;

import java.util.function.Supplier;

public enum CustomDataType {

    BOOLEAN(() -> CustomFieldType.CHECKBOX_SINGLE),
    DATEONLY(() -> CustomFieldType.DATEONLY),
    DATETIME(() -> CustomFieldType.DATETIME),
    GUID (() -> CustomFieldType.GUID),
    LONG(() -> CustomFieldType.LONG),
    MONEY (() -> CustomFieldType.MONEY),
    NUMERIC(() -> CustomFieldType.NUMERIC),
    OPTION(() -> CustomFieldType.OPTION),
    RICHTEXT(() -> CustomFieldType.RICHTEXT),
    STRING(() -> CustomFieldType.STRING),
    TEXT(() -> CustomFieldType.TEXT),
    VOID(() -> CustomFieldType.VOID),
    /**
     * These four take the empty constructor, so getFieldType returns null for them; callers must
     * check before use.
     */
    OBJECT,
    CONTACT_TYPE,
    PARTICIPANT_TYPE,
    JOURNAL_ENTRY_TYPE;


    // Looked up on use: CustomFieldType refers back to this enum, so whichever of the two is
    // initialised first would otherwise see the other's constants still null.
    private Supplier<CustomFieldType> fieldType;

    private CustomDataType() {

    }

    private CustomDataType(Supplier<CustomFieldType> fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Several field types can share one data type, so this is only one of them.
     */
    public CustomFieldType getFieldType() {
        return fieldType == null ? null : fieldType.get();
    }

}
