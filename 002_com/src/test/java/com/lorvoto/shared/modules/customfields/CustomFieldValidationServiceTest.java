/*
 * Tests three checks of CustomFieldValidationService. The first is whether a publish request names
 * only entities that are still unpublished, and whether it names all of them. The second is which
 * error an inactivation gets, and in what order its checks run. The third is which field
 * associations each data class requires. Only the first test needs a mocked field service. The
 * others pass null or call a static method, so those checks do not reach it.
 */
package com.lorvoto.shared.modules.customfields;

import static com.lorvoto.shared.validation.TestErrors.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Stale-request check before a publish, inactivation rules and required associations of custom fields.
 */
public class CustomFieldValidationServiceTest {

    /**
     * Builds entities that carry only an id, which is all the stale-request check compares.
     */
    private static List<UnpublishedCustomFieldEntity> entities(Long... ids) {
        return Arrays.stream(ids).map(id -> {
            UnpublishedCustomFieldEntity entity = new UnpublishedCustomFieldEntity();
            entity.setId(id);
            return entity;
        }).collect(Collectors.toList());
    }

    @Test
    public void requestMustNameOnlyEntitiesStillUnpublished() {
        SecurityContext user = Mockito.mock(SecurityContext.class);
        SharedCustomFieldService fields = Mockito.mock(SharedCustomFieldService.class);
        // The user's unpublished set is {1, 2, 3} for every call below.
        Mockito.when(fields.getUnpublishedCustomFieldEntities(user)).thenReturn(entities(1L, 2L, 3L));
        CustomFieldValidationService service = new CustomFieldValidationService(fields);
        List<ActionErrorDTO> errors = new ArrayList<>();

        // {1, 2, null} is a subset of the unpublished set, so the request is valid but not global.
        // The null id adds no error.
        CustomFieldValidationService.ValidationResult some = service.validateUnpublishedEntitiesMatch(user, entities(1L, 2L, null), errors, "publish");
        assertTrue(some.isValid());
        assertFalse(some.isGlobalPublish());
        // {3, 2, 1, 1} covers all three ids, so the publish is global. Order and the duplicate 1
        // make no difference.
        CustomFieldValidationService.ValidationResult all = service.validateUnpublishedEntitiesMatch(user, entities(3L, 2L, 1L, 1L), errors, "publish");
        assertTrue(all.isValid());
        assertTrue(all.isGlobalPublish());
        assertTrue(errors.isEmpty());

        // Id 4 is not unpublished, so the request is stale. Exactly one error is added to the
        // shared list, tagged with the action name that was passed in.
        CustomFieldValidationService.ValidationResult stale = service.validateUnpublishedEntitiesMatch(user, entities(1L, 4L), errors, "publish");
        assertFalse(stale.isValid());
        assertEquals(1, errors.size());
        assertEquals(CustomFieldValidationService.ENTITY_LIST_MISMATCH_ERROR, errors.get(0).getReason());
        assertEquals("publish", errors.get(0).getAction());
    }

    @Test
    public void inactivationReportsTheFirstFailingCheck() {
        // Inactivation checks use only the field itself, so no field service is needed.
        CustomFieldValidationService service = new CustomFieldValidationService(null);
        CustomFieldDTO field = new CustomFieldDTO(9L, "g9", "Court");
        field.setActive(true);
        field.setPartnerId(19L);
        field.setHasRules(true);
        // With both a parent field and rules set, the parent check is reported. That shows it runs
        // before the rule check.
        field.setParentAttrId(4L);
        assertEquals("Field(s) 'Court' are child fields of a table/block.",
                service.validateFieldActivationState(field, CustomFieldValidationFields.INACTIVATE).get().getReason());
        field.setParentAttrId(null);
        assertEquals("Field(s) 'Court' are used by a rule.",
                service.validateFieldActivationState(field, CustomFieldValidationFields.INACTIVATE).get().getReason());
        field.setHasRules(false);
        // Active, published (partner id set), no rules and no parent means inactivation is
        // allowed.
        assertEquals(Optional.empty(), service.validateFieldActivationState(field, CustomFieldValidationFields.INACTIVATE));
        field.setPartnerId(null);
        assertTrue(service.validateFieldActivationState(field, CustomFieldValidationFields.INACTIVATE).get().getReason().contains("never published"));
        // An inactive field gets the already-inactive error, which carries the field id 9 as well.
        field.setActive(false);
        Optional<ActionErrorDTO> inactive = service.validateFieldActivationState(field, CustomFieldValidationFields.INACTIVATE);
        assertEquals("Field(s) 'Court' are already inactive.", inactive.get().getReason());
        assertEquals(Long.valueOf(9L), inactive.get().getId());
        // The same inactive, unpublished field raises nothing for DELETE, so these checks apply
        // only to INACTIVATE.
        assertEquals(Optional.empty(), service.validateFieldActivationState(field, CustomFieldValidationFields.DELETE));
    }

    /**
     * Returns the field names of the association errors for a field that has no associations set.
     */
    private static List<String> associationErrors(DataClass dataClass) {
        CustomFieldDTO field = new CustomFieldDTO(9L, "g9", "Court");
        field.setDataClass(dataClass);
        List<ValidationErrorDTO> errors = new ArrayList<>();
        CustomFieldValidationService.validateFieldAssociations(field, ErrorCode.VALIDATION_ERROR, errors);
        return fields(errors);
    }

    @Test
    public void requiredAssociationsFollowTheDataClass() {
        // LPMTTR needs two associations, CNTMTR adds contactType and participantRole to them, and
        // CONTACT needs contactType alone.
        assertEquals(Arrays.asList("divisionOffice", "location"), associationErrors(DataClass.LPMTTR));
        assertEquals(Arrays.asList("divisionOffice", "location", "contactType", "participantRole"), associationErrors(DataClass.CNTMTR));
        assertEquals(Arrays.asList("contactType"), associationErrors(DataClass.CONTACT));

        CustomFieldDTO field = new CustomFieldDTO(9L, "g9", "Court");
        field.setDataClass(DataClass.LPMTTR);
        // Division office guids and sections are enough for LPMTTR: both errors listed above go
        // away.
        field.getFieldAssociations().setDivisionOfficeGuids(Arrays.asList("d1"));
        field.getFieldAssociations().setSections(Arrays.asList("s1"));
        List<ValidationErrorDTO> errors = new ArrayList<>();
        CustomFieldValidationService.validateFieldAssociations(field, ErrorCode.VALIDATION_ERROR, errors);
        assertTrue(errors.isEmpty());
    }
}
