/*
 * Checks the rules for creating a category and for selecting categories to activate or inactivate.
 * The categories service is mocked: it reports JOURNAL and DOCUMENT_ATTACHMENT as the only types
 * this user may create, and it says which names already exist. The creation tests compare the full
 * list of messages in order. The status tests turn each reported error into "id:reason" and also
 * check the action label and the record count.
 */
package com.lorvoto.shared.modules.categories;

import static com.lorvoto.shared.TestFields.set;
import static com.lorvoto.shared.validation.TestErrors.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.categories.enums.CategoryDataClassType;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * Category creation checks and the activate/inactivate filters, through the woven public methods.
 */
public class SharedCategoryValidationServiceTest {

    /**
     * categoryWithNameExists returns false unless a test stubs it, so a name clash appears only
     * where a test sets one up.
     */
    private final SharedCategoriesService categories = mock(SharedCategoriesService.class);
    private final SecurityContext user = mock(SecurityContext.class);
    private final SharedCategoryValidationService service = new SharedCategoryValidationService();

    @Before
    public void setUp() throws Exception {
        set(service, "sharedCategoriesService", categories);
        // CALENDAR_EVENT is left out of the available types on purpose, so creating one is
        // refused.
        when(categories.getAvailableCategoryTypes(user)).thenReturn(Arrays.asList(CategoryDataClassType.JOURNAL, CategoryDataClassType.DOCUMENT_ATTACHMENT));
    }

    /**
     * A null type sets the data class to "NOPE", which the validator reports as an unrecognized
     * category type.
     */
    private static CategoryDTO category(long id, String name, CategoryDataClassType type, Boolean active, boolean inUse) {
        CategoryDTO category = new CategoryDTO();
        category.setCategoryId(id);
        category.setName(name);
        category.setDescription("desc");
        category.setDataClass(type == null ? "NOPE" : type.getCode());
        category.setActive(active);
        category.setInUse(inUse);
        return category;
    }

    @Test
    public void creationCollectsEveryFailure() {
        CategoryDTO valid = category(0, "Billing", CategoryDataClassType.JOURNAL, true, false);
        // A journal named "Billing" under anchor 5 passes every check.
        assertTrue(service.validateCategoryForCreation(valid, 5L, user).isEmpty());

        // blank name, unknown type (also unavailable) and a name clash, all reported together
        CategoryDTO bad = category(0, " ", null, true, false);
        when(categories.categoryWithNameExists(bad, 5L)).thenReturn(true);
        // Worked case: a blank name, the unknown type "NOPE" and a stubbed clash give four
        // messages in this order. The unknown type is also reported as a type that may not be
        // created.
        assertEquals(Arrays.asList("Name is required.", "Unrecognized category type.",
                "Cannot create a category for this category type.", SharedCategoryValidationService.NAME_EXISTS_MESSAGE),
                messages(service.validateCategoryForCreation(bad, 5L, user)));

        CategoryDTO unavailable = category(0, "Call", CategoryDataClassType.CALENDAR_EVENT, true, false);
        // A type that is known but not available gives only the create-refused message.
        assertEquals(Collections.singletonList("Cannot create a category for this category type."),
                messages(service.validateCategoryForCreation(unavailable, 5L, user)));
    }

    @Test
    public void reservedNamesCountAsClashes() {
        CategoryDTO attachment = category(0, "invoice ATTACHMENT", CategoryDataClassType.DOCUMENT_ATTACHMENT, true, false);
        // No stub reports this name, so the clash comes from the name itself, matched whatever its
        // case.
        assertEquals(Collections.singletonList(SharedCategoryValidationService.NAME_EXISTS_MESSAGE),
                messages(service.validateCategoryForCreation(attachment, 5L, user)));

        // a journal name taken under anchor 100 is reserved
        CategoryDTO journal = category(0, "Invoice", CategoryDataClassType.JOURNAL, true, false);
        // The clash is stubbed under anchor 100, not the caller's 5, yet creation under 5 is still
        // refused.
        when(categories.categoryWithNameExists(journal, 100L)).thenReturn(true);
        assertEquals(Collections.singletonList(SharedCategoryValidationService.NAME_EXISTS_MESSAGE),
                messages(service.validateCategoryForCreation(journal, 5L, user)));
    }

    @Test
    public void statusChangeGivesOneReasonPerSelectedCategory() {
        List<CategoryDTO> list = Arrays.asList(
                category(1, "A", CategoryDataClassType.JOURNAL, true, false),
                category(2, "B", CategoryDataClassType.JOURNAL, false, false),
                category(3, "C", CategoryDataClassType.JOURNAL, false, true),
                category(4, "PLAINTIFF", CategoryDataClassType.JOURNAL, null, false),
                category(5, "Invoice Attachment", CategoryDataClassType.DOCUMENT_ATTACHMENT, false, false),
                category(6, "defendant", CategoryDataClassType.JOURNAL, true, false));
        // Category 6 is left out of the selection, so activation never reports on it.
        List<Long> ids = Arrays.asList(1L, 2L, 3L, 4L, 5L);

        MassActionErrorDTO activate = service.getValidListOfCategories(list, ids, true);
        // The record count is 5, the number of selected IDs, not the six categories in the list.
        assertEquals(5, activate.getRecordCount());
        // Categories 1 to 5: 1 is already active, 2 is valid and gets no entry, and 3 is in use.
        // Category 4, named "PLAINTIFF" with a null active flag, and category 5, with the
        // attachment name, both get the cannot-update reason.
        assertEquals(Arrays.asList("1:" + SharedCategoryValidationService.CATEGORY_IS_ALREADY_ACTIVE,
                "3:" + SharedCategoryValidationService.CANNOT_UPDATE_CATEGORY_STATUS,
                "4:" + SharedCategoryValidationService.CANNOT_UPDATE_CATEGORY_STATUS,
                "5:" + SharedCategoryValidationService.CANNOT_UPDATE_CATEGORY_STATUS), reasons(activate));
        // Entry 1 is category 3's, and its action label names the requested change.
        assertEquals("Activate", activate.getActionErrorList().get(1).getAction());

        MassActionErrorDTO inactivate = service.getValidListOfCategories(list, Arrays.asList(1L, 2L, 6L), false);
        // For inactivation, 1 is valid, 2 is already inactive, and 6, named "defendant" in lower
        // case, cannot be updated.
        assertEquals(Arrays.asList("2:" + SharedCategoryValidationService.CATEGORY_IS_ALREADY_INACTIVE,
                "6:" + SharedCategoryValidationService.CANNOT_UPDATE_CATEGORY_STATUS), reasons(inactivate));
        assertEquals("Inactivate", inactivate.getActionErrorList().get(1).getAction());

        // the ID filter ignores the current flag and keeps selection order
        assertEquals(Arrays.asList(2L, 1L), service.getValidListOfCategories(list, Arrays.asList(2L, 3L, 4L, 5L, 6L, 1L)));
    }

    /**
     * Turns each error entry into "id:reason" so that a whole result compares as one list.
     */
    private static List<String> reasons(MassActionErrorDTO result) {
        return result.getActionErrorList().stream().map(e -> e.getId() + ":" + e.getReason()).collect(Collectors.toList());
    }
}
