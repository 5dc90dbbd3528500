/*
 * Pairs each matter contact role with its six-letter stored code and a display label, and resolves
 * a code back to its role.
 */
package com.lorvoto.shared.modules.matters.enums;

public enum MatterContactRoleType {

    MATTER_CONTACT("MTCSCT", "Matter Contact"),
    INVOICE_CONTACT("CLBLIN", "Invoice Contact"),
    BUDGET_CONTACT("CLBDCT", "Budget Contact"),
    UNASSIGNED("UNASSG", "Unassigned"),
    LEAD_ATTORNEY("LDATAS", "Lead Attorney");

    private String roleType;
    private String description;

    MatterContactRoleType(String roleType, String description) {
        this.roleType = roleType;
        this.description = description;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Uses a case-sensitive exact match on the code: "CLBLIN" gives INVOICE_CONTACT. Lowercase,
     * unknown or null codes return null, so callers must handle a missing role.
     */
    public static MatterContactRoleType fromRoleType(String roleType) {
        for (MatterContactRoleType matterContactRoleType : MatterContactRoleType.values()) {
            if (matterContactRoleType.getRoleType().equals(roleType)) {
                return matterContactRoleType;
            }
        }
        return null;
    }
}
