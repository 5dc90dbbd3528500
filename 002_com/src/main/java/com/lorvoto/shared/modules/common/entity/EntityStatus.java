/*
 * Lists the statuses an entity can have, each with a display name; Jackson builds values through
 * fromString, which matches display names ignoring case, so "active" gives ACTIVE, while unknown
 * or null text gives null.
 */
package com.lorvoto.shared.modules.common.entity;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum EntityStatus {
    ACTIVE("Active"),
    INACTIVE("Inactive"),
    DELETED("Deleted");

    private String displayName;

    private EntityStatus(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    @JsonCreator
    public static EntityStatus fromString(String displayName) {
        for (EntityStatus key : EntityStatus.values()) {
            if (key.getDisplayName().equalsIgnoreCase(displayName)) {
                return key;
            }
        }

        return null;
    }

}
