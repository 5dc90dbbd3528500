package com.lorvoto.shared.modules.entity.persona.enums;

/**
 * Status of a persona, stored by its status id (the active one is 'PRSACT').
 */
public enum PersonaStatus {
    ACTIVE("PRSACT", "Active"),
    INACTIVE("PRSINA", "Inactive"),
    DELETE("PRSDEL", "Deleted");

    private final String statusId;
    private final String displayName;

    PersonaStatus(String statusId, String displayName) {
        this.statusId = statusId;
        this.displayName = displayName;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The status with this id; null when no status has it.
     */
    public static PersonaStatus fromString(String statusId) {
        for (PersonaStatus status : values()) {
            if (status.statusId.equals(statusId)) {
                return status;
            }
        }
        return null;
    }
}
