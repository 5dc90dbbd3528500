package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.FieldAssociations;
import com.lorvoto.shared.security.SecurityContext;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * What a user may do with a custom field: see it, and change it.
 */
public class FieldPermissions implements Serializable {

    private final boolean viewable;

    private final boolean editable;

    @JsonCreator
    public FieldPermissions(@JsonProperty("viewable") boolean viewable, @JsonProperty("editable") boolean editable) {
        this.viewable = viewable;
        this.editable = editable;
    }

    /**
     * A field limited to user roles is seen only by a user who holds one of them; every user holds
     * All, and ALL_LU or ALL_CU, as the custom field service gives them. A view-only field is never
     * editable, and an unknown field neither seen nor editable.
     */
    public static FieldPermissions of(SecurityContext user, CustomFieldDTO field) {
        if (field == null) {
            return new FieldPermissions(false, false);
        }
        FieldAssociations associations = field.getFieldAssociations();
        Collection<String> fieldRoles = associations != null ? associations.getUserRoles() : null;
        Set<String> userRoles = new HashSet<>();
        if (user.getRoles() != null) {
            userRoles.addAll(user.getRoles());
        }
        userRoles.add(CustomDataUserRole.All.name());
        userRoles.add(user.isLawfirmUser() ? CustomDataUserRole.ALL_LU.name() : CustomDataUserRole.ALL_CU.name());
        boolean viewable = fieldRoles == null || fieldRoles.isEmpty() || fieldRoles.stream().anyMatch(userRoles::contains);
        return new FieldPermissions(viewable, viewable && !field.isViewOnly());
    }

    public boolean isViewable() {
        return viewable;
    }

    public boolean isEditable() {
        return editable;
    }
}
