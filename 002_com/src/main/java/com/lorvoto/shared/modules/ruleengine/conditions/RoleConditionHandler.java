/*
 * Describes a user-role rule condition by mapping stored role type codes to role descriptions.
 * getDescription loads the client's roles once, then getRole resolves each value. The fixed codes
 * All, ALL_CU and ALL_LU get newly built RoleDTOs with fixed labels, and any other code is matched
 * against the loaded list by role type. Values that match nothing are filtered out of the
 * comma-separated result.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RoleConditionHandler implements RuleConditionHandler {

    @Autowired
    private SharedEntityService sharedEntityService;

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.ROLE;
    }

    @Override
    public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
        StringBuilder sb = new StringBuilder();
        sb.append(condition.getRuleConditionType().getDescription()).append(" ");
        sb.append(condition.getOperator().getDescription()).append(" ");
        if (condition.getStringValues() != null) {

            // The flag passed is true only for a client user who is not aliasing. The list is
            // fetched whenever values exist, even if every value is a fixed code.
            List<RoleDTO> roles = sharedEntityService.getRolesListByClientID(securityContext.getCurrentClientId(), securityContext.isClientUser() && !securityContext.isAliasing());
            sb.append(condition.getStringValues().stream().map(value -> {
                RoleDTO role = getRole(roles, value);
                if (role != null) {
                    return role.getRoleDescription();
                }
                return null;
            }).filter(description -> description != null).collect(Collectors.joining(", ")));
        }
        return sb.toString();
    }

    /**
     * The fixed codes are checked before the list, so they resolve even when the client has no
     * roles.
     */
    private RoleDTO getRole(List<RoleDTO> roles, String value) {
        if (CustomDataUserRole.All.name().equals(value)) {
            RoleDTO allRole = new RoleDTO();
            allRole.setRoleType(CustomDataUserRole.All.name());
            allRole.setRoleDescription("All Users");
            return allRole;
        }
        if (CustomDataUserRole.ALL_CU.name().equals(value)) {
            RoleDTO allClientRole = new RoleDTO();
            allClientRole.setRoleType(CustomDataUserRole.ALL_CU.name());
            allClientRole.setRoleDescription("All Corporate Users");
            return allClientRole;
        }
        if (CustomDataUserRole.ALL_LU.name().equals(value)) {
            RoleDTO allLFRole = new RoleDTO();
            allLFRole.setRoleType(CustomDataUserRole.ALL_LU.name());
            allLFRole.setRoleDescription("All Law Firm Users");
            return allLFRole;
        }
        // The first role whose role type equals the value wins, and the result is null when none
        // does.
        return roles.stream().filter(role -> value.equals(role.getRoleType())).findFirst().orElse(null);
    }
}
