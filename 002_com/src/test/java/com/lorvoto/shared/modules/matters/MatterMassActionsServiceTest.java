/*
 * Tests that MatterMassActionsService.massContactUpdate, after the DAO reassigns matter 100's
 * budget contact to 9, logs the change against the matter's budget and queues a search update.
 * Mockito creates the five collaborators and injects them into the service.
 */
package com.lorvoto.shared.modules.matters;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;
import com.lorvoto.shared.modules.matters.search.ReassignResult;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class MatterMassActionsServiceTest {

    @Mock MatterMassActionDAO matterMassActionDAO;
    @Mock SharedMatterService sharedMatterService;
    @Mock SearchQueueService searchQueueService;
    @Mock SharedTaskService sharedTaskService;
    @Mock SharedBudgetService sharedBudgetService;
    @InjectMocks MatterMassActionsService service;

    private final SecurityContext context = mock(SecurityContext.class);

    @Before
    public void setUp() {
        MockitoAnnotations.openMocks(this);
    }

    @Test
    public void budgetContactIsAssignedOnAMatterThatHadNone() {
        // The result reports success, user rights and an allowed assignee, so it should not come
        // back as an error. The contact before the update is left unset.
        ReassignResult result = new ReassignResult();
        result.setMatterId(100L);
        result.setContactIdAfterUpdate(9L);
        result.setUserHasRights(true);
        result.setAssigneeAllowed(true);
        when(matterMassActionDAO.massContactUpdate(context, List.of(100L), MatterContactRoleType.BUDGET_CONTACT, 9L)).thenReturn(List.of(result));
        BudgetDTO budget = new BudgetDTO();
        budget.setId(500L);
        when(sharedBudgetService.getMatterBudgetList(100L)).thenReturn(List.of(budget));
        // Logging the contact change on budget 500 returns 600, the id that the change-log update
        // is expected to receive.
        when(sharedBudgetService.logBudgetContactUpdatedEvent(500L, context)).thenReturn(600L);

        // An empty list means no matter was refused.
        assertEquals(List.of(), service.massContactUpdate(context, List.of(100L), MatterContactRoleType.BUDGET_CONTACT, 9L));
        // The old contact is null because the result never set one, and the new contact is 9.
        verify(sharedBudgetService).updateBudgetContactChangeLog(600L, null, 9L);
        verify(searchQueueService).queueSearchUpdate(SearchIndex.MATTER, List.of(100L));
    }
}
