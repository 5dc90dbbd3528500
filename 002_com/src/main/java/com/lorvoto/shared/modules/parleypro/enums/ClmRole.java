/*
 * Lists the CLM roles, each pairing a role type string with a display description, and finds a
 * role from either string. Both lookups scan values() in declaration order with an exact,
 * case-sensitive equals and return null when nothing matches.
 */
package com.lorvoto.shared.modules.parleypro.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;

/**
 * Enum representing the roles within the CLM module
 */
public enum ClmRole {
    CHIEF_NEGOTIATOR("ChiefNegotiatorAdmin", "Chief Negotiator"),
    CONTRACT_MANAGER("ContractManager", "Contract Manager"),
    VIEWER_PLUS("ViewerPlus", "Viewer Plus"),
    VIEWER("Viewer", "Viewer"),
    REQUESTER("Requester", "Requester"),
    ADMIN("Admin", "CLM Admin");

    private final String roleType;
    private final String roleDescription;

    ClmRole(String roleType, String roleDescription) {
        this.roleType = roleType;
        this.roleDescription = roleDescription;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getRoleDescription() {
        return roleDescription;
    }

    /**
     * Jackson uses this factory to read a role from JSON. An unknown or null type yields null
     * rather than an exception. For example, "Admin" gives ADMIN but "admin" gives null.
     */
    @JsonCreator
    public static ClmRole fromRoleType(String roleType) {
        return Arrays.stream(ClmRole.values())
                .filter(role -> role.getRoleType().equals(roleType))
                .findFirst()
                .orElse(null);
    }

    /**
     * Matches the display text, so "CLM Admin" gives ADMIN while "Admin" gives null.
     */
    public static ClmRole fromRoleDescription(String roleDescription) {
        return Arrays.stream(ClmRole.values())
                .filter(role -> role.getRoleDescription().equals(roleDescription))
                .findFirst()
                .orElse(null);
    }
}
