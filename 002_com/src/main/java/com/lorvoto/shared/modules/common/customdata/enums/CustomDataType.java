package com.lorvoto.shared.modules.common.customdata.enums;

public enum CustomDataType {

    BOOLEAN(CustomFieldType.CHECKBOX_SINGLE),
    DATEONLY(CustomFieldType.DATEONLY),
    DATETIME(CustomFieldType.DATETIME),
    GUID (CustomFieldType.GUID),
    LONG(CustomFieldType.LONG),
    MONEY (CustomFieldType.MONEY),
    NUMERIC(CustomFieldType.NUMERIC),
    OPTION(CustomFieldType.OPTION),
    RICHTEXT(CustomFieldType.RICHTEXT),
    STRING(CustomFieldType.STRING),
    TEXT(CustomFieldType.TEXT),
    VOID(CustomFieldType.VOID),
    /**
     * These four take the empty constructor, so getFieldType returns null for them; callers must
     * check before use.
     */
    OBJECT,
    CONTACT_TYPE,
    PARTICIPANT_TYPE,
    JOURNAL_ENTRY_TYPE;


    private CustomFieldType fieldType;

    private CustomDataType() {

    }

    private CustomDataType(CustomFieldType fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Several field types can share one data type, so this is only one of them.
     */
    public CustomFieldType getFieldType() {
        return fieldType;
    }

}
