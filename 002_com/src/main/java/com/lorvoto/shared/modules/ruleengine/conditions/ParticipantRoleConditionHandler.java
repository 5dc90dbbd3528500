/*
 * Describes a participant-role rule condition by turning stored role GUIDs into role names.
 * getDescription loads the current client's participant-role categories once, then maps each GUID
 * through getParticipantRoleName. That method checks for the all-roles GUID first and only then
 * searches the loaded list. GUIDs that resolve to no name are dropped from the comma-separated
 * output rather than shown raw.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class ParticipantRoleConditionHandler implements RuleConditionHandler {
    /**
     * Label for GUID.GUID_ALL. It is matched before the category list is consulted, so it appears
     * even when the client has no participant roles.
     */
    private static final String ALL_PARTICIPANT_ROLES_LABEL = "All Participant Roles";

    public static final String SPACE = " ";

    private final SharedEntityService sharedEntityService;

    public ParticipantRoleConditionHandler(SharedEntityService sharedEntityService) {
        this.sharedEntityService = sharedEntityService;
    }

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.PARTICIPANT_ROLE;
    }

    @Override
    public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
        StringBuilder sb = new StringBuilder();
        sb.append(condition.getRuleConditionType().getDescription())
            .append(SPACE).append(condition.getOperator().getDescription()).append(SPACE);
        // Skipping a null or empty list also skips the category fetch, and the result is just the
        // prefix with a trailing space.
        if (CollectionUtils.isNotEmpty(condition.getGuidValues())) {
            // Loaded once for all GUIDs instead of once per value.
            List<CategoryDTO> participantRoles = sharedEntityService.getCategories(securityContext.getCurrentClientId(), DataClass.PRTROL, true);
            String roleNames = condition.getGuidValues().stream()
                .map(guidValue -> getParticipantRoleName(participantRoles, guidValue))
                    .filter(Objects::nonNull)
                    .collect(Collectors.joining(", "));
            sb.append(roleNames);
        }
        return sb.toString();
    }

    /**
     * Returns null for a blank, unmatched or unlisted GUID, and the caller filters those nulls
     * out. For example, values [GUID_ALL, g1, gX] with roles {g1: Partner} give "All Participant
     * Roles, Partner". If several categories share a GUID, the first match wins.
     */
    private String getParticipantRoleName(List<CategoryDTO> participantRoles, String guidValue) {
        if (GUID.GUID_ALL.toString().equals(guidValue)) {
            return ALL_PARTICIPANT_ROLES_LABEL;
        }
        if (CollectionUtils.isEmpty(participantRoles)) {
            return null;
        }
        return participantRoles.stream()
                .filter(role -> StringUtils.isNotBlank(guidValue) && guidValue.equals(role.getGuid()))
                .map(CategoryDTO::getName)
                .findFirst().orElse(null);
    }
}
