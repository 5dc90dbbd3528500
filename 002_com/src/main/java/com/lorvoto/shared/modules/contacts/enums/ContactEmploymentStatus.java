/*
 * Converts employment status between display descriptions, a nullable terminated flag and enum
 * constants; the two description lookups differ only in the constant they fall back to when
 * nothing matches.
 */
package com.lorvoto.shared.modules.contacts.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;

/**
 * Serialized as an object carrying its description, and read back through the custom deserializer,
 * which accepts either that object or a bare string.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = ContactEmploymentStatusDeserializer.class)
public enum ContactEmploymentStatus {
    NA("N/A"),
    CURRENT("Current"),
    TERMINATED("Terminated");

    private final String description;

    ContactEmploymentStatus(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A null flag means unknown and gives NA; true gives TERMINATED and false gives CURRENT.
     */
    public static ContactEmploymentStatus fromTerminated(Boolean terminated) {
        if (terminated == null) {
            return NA;
        }
        if (terminated) {
            return TERMINATED;
        }

        return CURRENT;
    }

    /**
     * Unmatched or null text falls back to CURRENT, e.g. "Retired" → CURRENT.
     */
    public static ContactEmploymentStatus fromDescription(String description) {
        return Arrays.stream(ContactEmploymentStatus.values())
                .filter(contactEmploymentStatus -> contactEmploymentStatus.description.equals(description))
                .findFirst()
                .orElse(CURRENT);
    }

    /**
     * Import variant: unmatched or null text becomes NA instead of CURRENT.
     */
    public static ContactEmploymentStatus fromDescriptionForImport(String description) {
        return Arrays.stream(ContactEmploymentStatus.values())
                .filter(contactEmploymentStatus -> contactEmploymentStatus.description.equals(description))
                .findFirst()
                .orElse(NA);
    }
}
