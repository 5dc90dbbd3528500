/*
 * Types of contact history events, each with a string id equal to its constant name and a readable
 * description; getDescriptionFromId turns an id back into that description.
 */
package com.lorvoto.shared.modules.contacts.enums;

import java.util.Arrays;

public enum ContactHistoryEventType {

    TEST("TEST", "Testing"),

    INSERT("INSERT", "Initial Setup"),
    UPDATE("UPDATE", "Contact updated"),

    ADD_GROUP("ADD_GROUP", "Contact Assigned to Group"),
    DEL_GROUP("DEL_GROUP", "Contact Removed from Group"),

    ACTIVATE("ACTIVATE", "Contact Activated"),
    INACTIVATE("INACTIVATE", "Contact Inactivated"),

    DOCUMENT_ADDED("DOCUMENT_ADDED", "Document Added to Contact"),

    FIELD_UPDATED("FIELD_UPDATED", "Field Updated"),
    FIELD_ADDED("FIELD_ADDED", "Field Added"),
    DOCUMENT_DELETED("DOCUMENT_DELETED", "Document Deleted from Contact"),

    /**
     * The lone semicolon ends the constant list, so new constants can be appended above it, each
     * followed by a comma.
     */
    ;

    private final String id;
    private final String description;

    ContactHistoryEventType(String id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Returns null for unknown or null ids, e.g. "ADD_GROUP" → "Contact Assigned to Group".
     */
    public static String getDescriptionFromId(String id) {
        return Arrays.stream(ContactHistoryEventType.values())
                .filter(eventType -> eventType.getId().equals(id))
                .findFirst()
                .map(ContactHistoryEventType::getDescription)
                .orElse(null);
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

}
