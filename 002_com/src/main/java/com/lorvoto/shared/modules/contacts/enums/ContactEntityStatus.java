/*
 * Lifecycle status of a contact entity, serialized as an object exposing its name and display
 * name, and deserialized through ContactEntityStatusDeserializer, which delegates to fromString.
 */
package com.lorvoto.shared.modules.contacts.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = ContactEntityStatusDeserializer.class)
public enum ContactEntityStatus {

    ACTIVE("Active"),
    INACTIVE("Inactive"),
    DELETED("Deleted");

    private String displayName;

    ContactEntityStatus(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return this.name();
    }

    /**
     * Matches either the constant name or the display name, so "INACTIVE" and "Inactive" both
     * resolve; any other text returns null.
     */
    public static ContactEntityStatus fromString(String status) {
        for(ContactEntityStatus value: values()) {
            if (value.name().equals(status) || value.displayName.equals(status)) {
                return value;
            }
        }
        return null;
    }

}
