package com.lorvoto.shared.modules.common.customdata.enums;

/**
 * The pseudo roles a custom field or section can be opened to, beside the real user roles. The
 * constant name is what is stored in a field's role list.
 */
public enum CustomDataUserRole {
    All("All Users"),
    ALL_CU("All Corporate Users"),
    ALL_LU("All Law Firm Users");

    private final String description;

    CustomDataUserRole(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
