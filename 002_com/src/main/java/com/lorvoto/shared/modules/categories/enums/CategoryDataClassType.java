package com.lorvoto.shared.modules.categories.enums;

import com.lorvoto.shared.modules.common.DataClass;

/**
 * The kinds of category a client can keep. Each code is the name of the DataClass that a
 * category's data class holds.
 */
public enum CategoryDataClassType {
    DOCUMENT_ATTACHMENT(DataClass.DOC, "Document Attachment"),
    CALENDAR_EVENT(DataClass.CALEVT, "Calendar Event"),
    JOURNAL(DataClass.MTJRCT, "Journal"),
    TASK_TYPE(DataClass.WKTASK, "Task Type"),
    CONTACT_TYPE(DataClass.CONTACT, "Contact Type"),
    COUNSEL_TYPE(DataClass.ATTORN, "Counsel Type"),
    EMAIL_MESSAGE(DataClass.EMAIL, "Email Message"),
    PARTICIPANT_ROLE(DataClass.MTPART, "Participant Role");

    private final String code;
    private final String description;

    CategoryDataClassType(DataClass dataClass, String description) {
        this.code = dataClass.name();
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The type whose code is the given data class; null when none has it.
     */
    public static CategoryDataClassType fromString(String code) {
        for (CategoryDataClassType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
