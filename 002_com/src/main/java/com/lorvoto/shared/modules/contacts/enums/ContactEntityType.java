/*
 * Kinds of entity in the contacts module; fromString needs the exact, case-sensitive constant name
 * and returns null otherwise, e.g. "contact" → null.
 */
package com.lorvoto.shared.modules.contacts.enums;

public enum ContactEntityType {
    ADMIN_USER,
    CONTACT,
    CONTACT_GROUP,
    USER,
    SYSTEM_ENTITY;

    public static ContactEntityType fromString(String type) {
        for (ContactEntityType value : values()) {
            if (value.name().equals(type)) {
                return value;
            }
        }
        return null;
    }
}
