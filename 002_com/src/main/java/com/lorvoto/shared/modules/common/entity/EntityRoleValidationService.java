/*
 * Checks role assignments and reports breaches by throwing ValidationException built from
 * ValidationErrorDTO messages, so a normal return means the input passed. The corporate CLM Only
 * check collects one error per offending entity before it throws. The office check asks the
 * injected SharedSecurityService, office by office, whether the caller's entity holds the user
 * admin role code, and reports every failing office in one message. The methods share no state
 * beyond that service and can be called in any order.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EntityRoleValidationService {

    /**
     * The message constants start with a space or carry %s because callers put an entity or user
     * name in front of them or fill in office names.
     */
    public static final String NON_ONLY_ROLE_ASSIGNED = " cannot be assigned CLM Only Role and another role other than Legal Request Only or Create Intake";
    public static final String DIVISION_OFFICE_ROLE_ASSIGNED = " cannot be assigned division/offices roles while assigned CLM Only role at the Corporate Level";
    public static final String NO_ROLE_EDIT_PERMISSIONS = "Missing User Admin permissions to add roles in these offices: %s";
    @Autowired
    private SharedSecurityService securityService;

    /**
     * Rejects each entity whose COCLNT role is selected together with any selected role whose code
     * is not LRONLY, INTKCR or COCLNT. Unselected roles never count, so selected COCLNT with
     * LRONLY passes, while selected COCLNT with any other selected code fails.
     */
    public void validateCLMOnlyRoleIsOnlyRoleAtCorporateLevel(List<AssignClientUserRoleDTO> roles) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        for (AssignClientUserRoleDTO roleChange : roles) {
            // checks if rolesMap contains key "CLM Only" & it is selected
            boolean containsCLMOnlyRole = roleChange.getRolesMap().containsKey("COCLNT") &&
                    roleChange.getRolesMap().get("COCLNT").isSelected();
            // checks if rolesMap contains a key other than the authorized ones & it is selected
            boolean containsNonOnlyRole = roleChange.getRolesMap().keySet()
                    .stream()
                    .anyMatch(roleType -> {
                        // if roleType is not Legal Request Only, Create Intake or CLM Only, check
                        // if it is selected
                        if (!("LRONLY".equals(roleType) ||
                                "INTKCR".equals(roleType) ||
                                "COCLNT".equals(roleType))
                                && roleChange.getRolesMap().get(roleType).isSelected()) {
                            return true;
                        }
                        return false;
                    });

            if (containsCLMOnlyRole && containsNonOnlyRole) {
                ValidationErrorDTO validationErrorDTO = new ValidationErrorDTO("Error",
                        roleChange.getEntityName() + NON_ONLY_ROLE_ASSIGNED);
                validationErrors.add(validationErrorDTO);
            }
        }
        // Errors for all entities are gathered first, so a single exception lists every offending
        // entity.
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    public void validateOfficeDivisionRoles(boolean hasClmOnlyRoleAtCorporateLevel, Collection<RoleDTO> selectedRoles,
            String userName) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        // Any selected division or office role fails when the user already holds CLM Only at the
        // corporate level; an empty collection passes.
        if (hasClmOnlyRoleAtCorporateLevel && selectedRoles.stream().anyMatch(RoleDTO::isSelected)) {
            ValidationErrorDTO validationErrorDTO = new ValidationErrorDTO("Error",
                    userName + DIVISION_OFFICE_ROLE_ASSIGNED);
            validationErrors.add(validationErrorDTO);
        }

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    public void validateUserAdminRoleForOffices(List<UserOfficeAddressDTO> selectedOffices,
            SecurityContext securityContext) {
        List<UserOfficeAddressDTO> noUserAdminRole = selectedOffices.stream()
                .filter(selectedOffice -> lacksUserAdminRole(securityContext, selectedOffice))
                .toList();
        // One error names all offices that lack the role, joined with commas, so offices A and B
        // give "A, B".
        if (!noUserAdminRole.isEmpty()) {
            ValidationErrorDTO validationErrorDTO = new ValidationErrorDTO("Error",
                    NO_ROLE_EDIT_PERMISSIONS.formatted(
                            noUserAdminRole.stream()
                                    .map(UserOfficeAddressDTO::getOfficeName)
                                    .collect(Collectors.joining(", "))));
            throw new ValidationException(validationErrorDTO);
        }
    }

    /**
     * True when hasRoleAtAnyLevel finds no CLUSAD role for the context's entity id at this office
     * id.
     */
    private boolean lacksUserAdminRole(SecurityContext securityContext, UserOfficeAddressDTO selectedOffice) {
        return !securityService.hasRoleAtAnyLevel(
                selectedOffice.getOfficeId().longValue(),
                securityContext.getEntityId(),
                "CLUSAD"
        );
    }
}
