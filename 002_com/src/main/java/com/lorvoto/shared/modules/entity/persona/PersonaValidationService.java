/*
 * Checks persona edits and status actions, adding errors to a list or set supplied by the caller
 * instead of throwing. The name check asks SharedPersonaService for the names tied to the
 * persona's id. The role checks read the first ClientRoleDTO of the current roles, split its
 * comma-space role lists into codes and compare them with the persona's role codes. Missing codes
 * are turned into text through a map the caller passes in. Pinned tabs are checked against fixed
 * role codes, and activate or inactivate actions against system ownership or the persona's current
 * status.
 */
package com.lorvoto.shared.modules.entity.persona;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO;
import com.lorvoto.shared.modules.entity.persona.enums.PersonaMoreAction;
import com.lorvoto.shared.modules.entity.persona.enums.PersonaStatus;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PersonaValidationService {
    @Autowired
    private SharedPersonaService sharedPersonaService;

    @Autowired
    SharedCustomConfigService sharedCustomConfigService;

    /**
     * Message for the duplicate-name error that validatePersonaUpdate adds.
     */
    public static final String PERSONA_NAME_IN_USE = "Persona Name already in use";

    public List<ValidationErrorDTO> validatePersonaUpdate(final PersonaDTO personaDTO, final SecurityContext securityContext) {
        final List<ValidationErrorDTO> personaErrors = new ArrayList<>();

        // The result depends on the persona id, so the service can decide which names count as
        // taken for this persona.
        List<String> existingPersonaNames = sharedPersonaService.getPersonaNames(personaDTO.getPersonaId(), securityContext);

        // The persona name is lowercased before lookup, so it only matches list entries that are
        // already lower case. Once the list is non-empty, a null name throws a
        // NullPointerException here.
        if (CollectionUtils.isNotEmpty(existingPersonaNames)
                && existingPersonaNames.contains(personaDTO.getPersonaName().toLowerCase())) {
            personaErrors.add(new ValidationErrorDTO("Persona Name",
                    PERSONA_NAME_IN_USE, ErrorCode.PERSONA_DUPLICATE_NAME));
        }

        return personaErrors;
    }

    /**
     * A null or empty current-role list passes. Otherwise only its first entry is used. For
     * example, required codes [A, B] and persona roles [A] give false, and no required codes give
     * true.
     */
    public boolean personaHasRequiredRoles(final List<ClientRoleDTO> currentRoles, final List<String> personaRoles) {

        if (CollectionUtils.isNotEmpty(currentRoles)) {
            final ClientRoleDTO userRole = currentRoles.get(0);
            final List<String> requiredRoles = getRequiredRoles(userRole);
            if (!CollectionUtils.containsAll(personaRoles, requiredRoles)) {
                return false;
            }
        }
        return true;
    }

    // Roles the user solely holds in an office plus roles needed for active matters
    private List<String> getRequiredRoles(ClientRoleDTO userRole) {
        // defaultIfBlank turns null or whitespace-only values into "", so the emptiness checks
        // below skip them.
        final String roleOnlyOneInOffice = StringUtils.defaultIfBlank(userRole.getRoleOnlyOneInOfficeType(), "");
        final String activeMatterRoles = StringUtils.defaultIfBlank(userRole.getActiveMatterType(), "");

        final List<String> requiredRoles = new ArrayList<>();

        if (StringUtils.isNotEmpty(roleOnlyOneInOffice)) {
            // The split is on exactly comma-plus-space, so "A,B" stays one code while "A, B" gives
            // [A, B]. A code found in both fields is added twice.
            requiredRoles.addAll(Arrays.asList(roleOnlyOneInOffice.split(", ")));
        }

        if (StringUtils.isNotEmpty(activeMatterRoles)) {
            requiredRoles.addAll(Arrays.asList(activeMatterRoles.split(", ")));
        }

        return requiredRoles;
    }

    public void validateEmailAndRequiredRolesForUpdatePersona(final Set<ValidationErrorDTO> validationErrors,
                                                              final List<String> personaRoles,
                                                              final List<String> requiredEmailRoles,
                                                              final String userEmail,
                                                              final List<ClientRoleDTO> currentRoles,
                                                              Map<String, String> levelRoleMap) {

        // A blank email, including one of only whitespace, is flagged, and only when at least one
        // role requires an email.
        if (StringUtils.isBlank(userEmail) && CollectionUtils.isNotEmpty(requiredEmailRoles)) {
            validationErrors.add(new ValidationErrorDTO("Email Required Roles", "This persona is assigned to user(s) who has some roles assigned which requires email to be on their profiles.", ErrorCode.PERSONA_HAS_EMAIL_REQUIRED_ROLES));
        }

        // personaHasRequiredRoles returns false only when currentRoles is non-empty, so get(0) on
        // the next line always has an element.
        if (!personaHasRequiredRoles(currentRoles, personaRoles)) {
            final String reqErrorMsg = "This Persona is assigned to individual who is the only user with required role in an office or is an active participant on a matter. Missing Roles are - %s";
            final String requiredRoleDescription = getRequiredRoleDescription(currentRoles.get(0), personaRoles, levelRoleMap);
            validationErrors.add(new ValidationErrorDTO("Required Roles", String.format(reqErrorMsg, requiredRoleDescription),
                    ErrorCode.PERSONA_HAS_REQUIRED_ROLES));
        }
    }

    /**
     * Only ACCRUALS and LEGAL_HOLDS are checked, and any other tab key is ignored. All failing
     * tabs are merged into one error, and a repeated key just overwrites its map entry.
     */
    public void validatePersonaPinnedTabs(final Set<ValidationErrorDTO> validationErrors, final List<String> personaRoles, final List<String> personaPinnedTabs,
                                          final Long clientId) {

        final Map<String, String> errorMap = new HashMap<>();

        for (String tabKey : personaPinnedTabs) {

            switch (tabKey) {
                case "ACCRUALS":
                    // The tab passes if the persona has either of the two codes.
                    if (!personaRoles.contains("FNADMN") && !personaRoles.contains("ACCVIE")) {
                        errorMap.put(tabKey, "Finance Admin.");
                    }
                    break;
                case "LEGAL_HOLDS":
                    // Any one of the three legal hold codes is enough.
                    if (!personaRoles.contains("LHADMN") && !personaRoles.contains("LHCT") && !personaRoles.contains("LHSTUP")) {
                        errorMap.put(tabKey, "Legal Hold Contact, Legal Hold Setup or Legal Hold Admin.");
                    }
                    break;
            }
        }

        if (!errorMap.isEmpty()) {
            StringBuilder missingRoles = new StringBuilder();
            // HashMap gives no fixed order, so the tab lines in the message may appear in any
            // order.
            errorMap.forEach((key, value) -> {
                // e.g. LEGAL_HOLDS -> Legal Holds
                final String tabKey = Arrays.stream(key.toLowerCase().split("_")).map(word -> word.substring(0, 1).toUpperCase() + word.substring(1))
                        .collect(Collectors.joining(" "));
                missingRoles.append(tabKey).append(": ").append(value).append("\n");
            });

            final String msg = "The selected tabs will not be visible for users based off the current role selection.  "
                    + "The following tabs require these roles - \n" + missingRoles.toString();
            validationErrors.add(new ValidationErrorDTO("Tabs Missing Role Permissions", msg, ErrorCode.PERSONA_HAS_REQUIRED_UCV_TAB_PERMISSIONS));
        }
    }

    public String getRequiredRoleDescription(final ClientRoleDTO currentRole, final List<String> personaRoles, final Map<String, String> levelRoleMap) {
        // Uses the same role parsing as personaHasRequiredRoles, so the description lists exactly
        // the codes that made that check fail.
        final List<String> requiredRoles = getRequiredRoles(currentRole);
        List<String> missingRoles = requiredRoles.stream().filter(role -> !personaRoles.contains(role)).collect(Collectors.toList());

        List<String> roleDescriptionList = new ArrayList<>();
        // A code with no entry in levelRoleMap adds an empty string. For example, missing [X, Y]
        // with only X mapped to "Office Admin" gives "Office Admin,".
        missingRoles.forEach(role -> roleDescriptionList.add(levelRoleMap.getOrDefault(role, "")));
        return String.join(",", roleDescriptionList);
    }

    /**
     * For system-owned personas, every activate or inactivate request is rejected whatever the
     * current status is. Other actions add nothing.
     */
    public void validateSystemPersonaStatusByClientUser(PersonaMoreAction action, List<ActionErrorDTO> actionErrors, Long personaId) {
        switch (action) {
            case ACTIVATE_PERSONA:
                actionErrors.add(new ActionErrorDTO(personaId, "System owned personas cannot be activated by Client users.", "Activate"));
                break;
            case INACTIVATE_PERSONA:
                actionErrors.add(new ActionErrorDTO(personaId, "System owned personas cannot be inactivated by Client users.", "Inactivate"));
                break;
        }
    }

    /**
     * An error is added only when the persona is already in the requested status. Other actions,
     * or a move to the opposite status, add nothing.
     */
    public void validateUserPersonaStatus(PersonaMoreAction action, List<ActionErrorDTO> actionErrors, Long personaId,
                                          PersonaDTO personaDTO) {
        switch (action) {
            case ACTIVATE_PERSONA:
                if (PersonaStatus.ACTIVE == personaDTO.getPersonaStatus()) {
                    actionErrors.add(new ActionErrorDTO(personaId, "Persona is already activated.", "Activate"));
                }
                break;
            case INACTIVATE_PERSONA:
                if (PersonaStatus.INACTIVE == personaDTO.getPersonaStatus()) {
                    actionErrors.add(new ActionErrorDTO(personaId, "Persona is already inactivated.", "Inactivate"));
                }
                break;
        }
    }
}
