/*
 * Checks PersonaValidationService rules for renaming a persona, for its required roles and email,
 * for its pinned tabs and for its status actions, on an instance built with new. Only the rename
 * test injects a mocked persona service. The other methods take the collection to fill as an
 * argument, so the tests clear or reuse it between calls and read sizes or positions from what the
 * last call added.
 */
package com.lorvoto.shared.modules.entity.persona;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO;
import com.lorvoto.shared.modules.entity.persona.enums.PersonaMoreAction;
import com.lorvoto.shared.modules.entity.persona.enums.PersonaStatus;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * The checks run before a persona is renamed, has its roles or pinned tabs changed, or changes status.
 */
public class PersonaValidationServiceTest {

    /**
     * No collaborators are injected here; the rename test sets the one it needs.
     */
    private final PersonaValidationService service = new PersonaValidationService();

    @Test
    public void aNameInUseIsRefusedWhateverItsCase() throws Exception {
        SharedPersonaService personas = mock(SharedPersonaService.class);
        SecurityContext user = mock(SecurityContext.class);
        set(service, "sharedPersonaService", personas);
        // Stubbed for persona 4 and this user; the mixed case "Sales Team" below is still expected
        // to clash with this lower case name.
        when(personas.getPersonaNames(4L, user)).thenReturn(Arrays.asList("sales team"));

        PersonaDTO persona = new PersonaDTO();
        persona.setPersonaId(4L);
        persona.setPersonaName("Sales Team");
        List<ValidationErrorDTO> errors = service.validatePersonaUpdate(persona, user);
        assertEquals(1, errors.size());
        assertEquals(ErrorCode.PERSONA_DUPLICATE_NAME, errors.get(0).getErrorCode());

        persona.setPersonaName("Legal");
        assertTrue(service.validatePersonaUpdate(persona, user).isEmpty());
    }

    @Test
    public void rolesTheUserStillNeedsAndEmailAreRequired() {
        ClientRoleDTO role = new ClientRoleDTO();
        // Two codes in one string, separated by a comma and a space; both are expected back among
        // the missing roles, by their display names.
        role.setRoleOnlyOneInOfficeType("FNADMN, LHADMN");
        role.setActiveMatterType("MTVIEW");
        List<ClientRoleDTO> current = Collections.singletonList(role);
        Map<String, String> names = Map.of("FNADMN", "Finance Admin", "LHADMN", "Legal Hold Admin", "MTVIEW", "Matter Viewer");

        Set<ValidationErrorDTO> errors = new HashSet<>();
        // Both role lists hold only FNADMN and the email is empty, so two errors are expected;
        // only the missing roles error is inspected.
        service.validateEmailAndRequiredRolesForUpdatePersona(errors, Arrays.asList("FNADMN"), Arrays.asList("FNADMN"), "", current, names);
        assertEquals(2, errors.size());
        ValidationErrorDTO missing = errors.stream().filter(e -> e.getErrorCode() == ErrorCode.PERSONA_HAS_REQUIRED_ROLES).findFirst().get();
        // LHADMN from the one-per-office list and MTVIEW from the active matter type are missing,
        // shown by name, in that order, joined by commas without spaces.
        assertTrue(missing.getErrorMessage(), missing.getErrorMessage().endsWith("Missing Roles are - Legal Hold Admin,Matter Viewer"));

        errors.clear();
        // With all three codes and a non-empty email nothing is reported.
        service.validateEmailAndRequiredRolesForUpdatePersona(errors, Arrays.asList("MTVIEW", "LHADMN", "FNADMN"),
                Arrays.asList("FNADMN"), "a@b.c", current, names);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void pinnedTabsNeedTheirRoles() {
        Set<ValidationErrorDTO> errors = new HashSet<>();
        // Role ACCVIE with tabs ACCRUALS and MATTERS adds nothing, so the set is still empty for
        // the next call.
        service.validatePersonaPinnedTabs(errors, Arrays.asList("ACCVIE"), Arrays.asList("ACCRUALS", "MATTERS"), 1L);
        assertTrue(errors.isEmpty());

        // Swapping MATTERS for LEGAL_HOLDS adds one error whose message names the tab and lists
        // the roles it requires.
        service.validatePersonaPinnedTabs(errors, Arrays.asList("ACCVIE"), Arrays.asList("ACCRUALS", "LEGAL_HOLDS"), 1L);
        assertEquals(1, errors.size());
        String message = errors.iterator().next().getErrorMessage();
        assertTrue(message, message.endsWith("require these roles - \nLegal Holds: Legal Hold Contact, Legal Hold Setup or Legal Hold Admin.\n"));
    }

    @Test
    public void statusActionsRefuseNoChange() {
        PersonaDTO persona = new PersonaDTO();
        persona.setPersonaStatus(PersonaStatus.ACTIVE);
        List<ActionErrorDTO> errors = new ArrayList<>();
        // Inactivating an active persona passes, so the next refusal lands at index 0.
        service.validateUserPersonaStatus(PersonaMoreAction.INACTIVATE_PERSONA, errors, 8L, persona);
        assertTrue(errors.isEmpty());
        service.validateUserPersonaStatus(PersonaMoreAction.ACTIVATE_PERSONA, errors, 8L, persona);
        assertEquals("Persona is already activated.", errors.get(0).getReason());

        persona.setPersonaStatus(PersonaStatus.INACTIVE);
        errors.clear();
        service.validateUserPersonaStatus(PersonaMoreAction.INACTIVATE_PERSONA, errors, 8L, persona);
        // For an inactive persona the refusal records the action as well as a reason.
        assertEquals("Inactivate", errors.get(0).getAction());
    }
}
