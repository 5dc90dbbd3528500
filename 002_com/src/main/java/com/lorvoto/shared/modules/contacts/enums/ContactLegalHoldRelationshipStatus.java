/*
 * Status of a contact's legal hold relationship, written as an object with its status id and
 * description, and read back from a plain status id string through fromStatusId.
 */
package com.lorvoto.shared.modules.contacts.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ContactLegalHoldRelationshipStatus {

    DRAFT("DRAFT", "Draft"),
    ACTIVE("ACTIVE", "Active"),
    /**
     * Constant RELEASE carries the id "RELEASED", so lookups must use the id, not the constant
     * name.
     */
    RELEASE("RELEASED", "Released"),
    ;

    private final String statusId;
    private final String description;

    ContactLegalHoldRelationshipStatus(String statusId, String description) {
        this.description = description;
        this.statusId = statusId;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Exact match on status id; unknown or null ids return null.
     */
    @JsonCreator
    public static ContactLegalHoldRelationshipStatus fromStatusId(String statusId) {
        return Arrays.stream(ContactLegalHoldRelationshipStatus.values())
                .filter(contactLegalHoldRelationshipStatus -> contactLegalHoldRelationshipStatus.getStatusId().equals(statusId))
                .findFirst()
                .orElse(null);
    }
}
