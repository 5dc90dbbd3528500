/*
 * Checks the overview link BudgetTaskStrategy builds for a task attached to a budget, with
 * SharedBudgetService mocked.
 */
package com.lorvoto.shared.modules.common.task.strategy;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.RelatedToSecurityObject;

import org.junit.Test;

/**
 * Links to tasks that hang from a budget, against a mocked budget service.
 */
public class BudgetTaskStrategyTest {

    private final SharedBudgetService budgets = mock(SharedBudgetService.class);
    private final BudgetTaskStrategy strategy = new BudgetTaskStrategy();

    @Test
    public void theOverviewLinkOpensTheTasksOfTheBudgetsMatter() throws Exception {
        set(strategy, "sharedBudgetService", budgets);
        when(budgets.getMatterIdByBudgetId(30L)).thenReturn(5L);

        // Budget 30 maps to matter 5, so the link opens matter 5's tasks tab and selects task 7,
        // the second argument; the budget id itself is absent from the link.
        String url = strategy.generateOverviewUrl(new RelatedToSecurityObject(30L, DataClass.LPBDGT), 7L);

        assertEquals("#/matter/5?tab=tasks&task=7", url);
    }
}
