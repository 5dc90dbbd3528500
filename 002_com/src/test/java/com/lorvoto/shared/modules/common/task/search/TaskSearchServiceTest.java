/*
 * Checks that TaskSearchService.getReturnFields adds the fields a related object needs to the
 * requested list even when that object's name column is not displayed.
 */
package com.lorvoto.shared.modules.common.task.search;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The fields a task search asks the index for.
 */
public class TaskSearchServiceTest {

    private final SecurityContext user = mock(SecurityContext.class);
    /**
     * Built with new and no collaborators set; the user is a bare mock.
     */
    private final TaskSearchService service = new TaskSearchService();

    @Test
    public void theRelatedObjectIdIsFetchedEvenWhenItsNameColumnIsHidden() {
        SearchColumnConfig name = new SearchColumnConfig();
        name.setField(TaskSearchField.NAME);
        name.setDisplayed(true);
        SearchColumnConfig relatedObjectName = new SearchColumnConfig();
        relatedObjectName.setField(TaskSearchField.RELATED_OBJECT_NAME);
        relatedObjectName.setDisplayed(false);

        List<SearchField> fields = service.getReturnFields(user, Arrays.asList(name, relatedObjectName));

        // Both the related object id and the related-to field must come back although only the
        // name column is shown.
        assertTrue(fields.contains(TaskSearchField.RELATED_OBJECT_ID));
        assertTrue(fields.contains(TaskSearchField.RELATED_TO));
    }
}
