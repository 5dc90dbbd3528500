package com.lorvoto.shared.modules.allocation.enums;

/**
 * Status of an allocation contact within a group: the stored id and the text shown and searched on.
 */
public enum AllocationGroupContactStatus {

    ACTIVE("ACTIVE", "Active"),
    INACTIVE("INACTIVE", "Inactive");

    private final String statusId;
    private final String description;

    AllocationGroupContactStatus(String statusId, String description) {
        this.statusId = statusId;
        this.description = description;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getDescription() {
        return description;
    }
}
