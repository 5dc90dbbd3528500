/*
 * Tests BudgetValidationService with all its collaborators mocked and injected, and a
 * SecurityContext whose client id is 5. setUp makes removeDefaultBudgetCriteriaFilter return its
 * argument, so criteria are compared exactly as the tests build them. Errors are compared by their
 * field names through fields(), and some rules throw ValidationException instead of returning a
 * list. Cases cover single-matter checks, the numbered title, automated multi-matter criteria and
 * limits, and mass actions on budget-level rows.
 */
package com.lorvoto.shared.modules.budget;

import static com.lorvoto.shared.validation.TestErrors.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetAction;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

/**
 * The budget rules of BudgetValidationService: single-matter and multi-matter budget creation,
 * the numbered budget title, and the budget-level mass actions.
 */
public class BudgetValidationServiceTest {

    @Mock SharedBudgetService budgetService;
    @Mock SharedBudgetDAO budgetDAO;
    @Mock SharedMatterConfigService matterConfigService;
    @Mock SharedMatterService matterService;
    @Mock SharedSecurityService securityService;
    @Mock SharedCustomConfigService configService;
    @InjectMocks BudgetValidationService service;

    private final SecurityContext user = mock(SecurityContext.class);

    @Before
    public void setUp() {
        MockitoAnnotations.openMocks(this);
        when(user.getCurrentClientId()).thenReturn(5L);
        // Without this stub the mock would return null for every criteria query.
        when(budgetService.removeDefaultBudgetCriteriaFilter(any())).thenAnswer(call -> call.getArgument(0));
    }

    /**
     * Every budget starts on matter 11 with the same title and contact 21, which the single-matter
     * test also uses as the approver id.
     */
    private BudgetCreationDTO budget(BudgetType type, BudgetPeriod period) {
        BudgetCreationDTO budget = new BudgetCreationDTO();
        budget.setBudgetType(type);
        budget.setBudgetPeriod(period);
        budget.setMatterId(11L);
        budget.setTitle("Acme");
        budget.setContactId(21L);
        return budget;
    }

    @Test
    public void singleMatterBudgetCollectsEveryError() {
        MatterDTO matter = new MatterDTO();
        matter.setContactOfficeId(31L);
        when(matterService.getMatterContactDetails(11L)).thenReturn(Optional.of(matter));
        // The matter already holds the title in lower case, so a title clash is expected whatever
        // the case.
        when(budgetService.getBudgetTitlesOnMatter(eq(11L), any(), any())).thenReturn(List.of("acme"));
        when(configService.getShowHistoricalFeesAndExpenses(5L)).thenReturn(true);

        BudgetCreationDTO budget = budget(BudgetType.MATTER, BudgetPeriod.MONTHLY);
        // The approver equals contact 21, and notify amounts and historical spend are switched on;
        // with the title clash and the contact check these give the five fields below.
        budget.setSecondApproverId(21L);
        budget.setNotifyAmounts(true);
        budget.setIncludeHistoricalSpend(true);
        List<ValidationErrorDTO> errors = service.validateBudget(budget, true, null, user);
        // All errors are collected rather than stopping at the first, and their order is part of
        // what is asserted.
        assertEquals(List.of("TITLE", "CONTACT", "SECOND_BUDGET_APPROVER", "INCLUDE_HISTORICAL_SPEND_IND",
                "NOTIFY_AMOUNTS"), fields(errors));
        // No priority given and no primary budget on the matter: the new budget becomes primary.
        assertTrue(budget.isPrimaryBudget());

        // An existing approver cannot be dropped; a new one needs the role at the contact office.
        when(securityService.hasRole(31L, 21L, "CLBDCT")).thenReturn(true);
        BudgetDTO old = new BudgetDTO();
        old.setSecondApproverId(22L);
        BudgetCreationDTO update = budget(BudgetType.MATTER, BudgetPeriod.ANNUAL);
        // A new title keeps the clash out of the list, so the approver message comes first.
        update.setTitle("Other");
        // The stored budget had approver 22 and the update has none, which gives this message.
        assertEquals("Please assign the Second Budget Approver role",
                service.validateBudget(update, false, old, user).get(0).getErrorMessage());
        // Approver 23 has no hasRole stub, so the mock answers false and the role message is
        // returned.
        update.setSecondApproverId(23L);
        assertEquals("Selected user no longer has Second Budget Approver role at Matter Contact Office level",
                service.validateBudget(update, false, old, user).get(0).getErrorMessage());
    }

    @Test
    public void limitAndMissingMatterStopSingleMatterValidation() {
        // For a new budget at the single-matter limit only BUDGET_LIMIT is returned, and the
        // matter is never looked up.
        when(matterConfigService.isSingleMatterBudgetsLimitReached(user, 11L)).thenReturn(true);
        List<ValidationErrorDTO> errors = service.validateBudget(budget(BudgetType.MATTER, BudgetPeriod.ANNUAL), false, null, user);
        assertEquals(List.of("BUDGET_LIMIT"), fields(errors));
        verify(matterService, never()).getMatterContactDetails(anyLong());

        // An existing budget is not held to the limit; its missing matter is reported at once.
        BudgetCreationDTO existing = budget(BudgetType.MATTER, BudgetPeriod.ANNUAL);
        existing.setId(3L);
        // An empty matter lookup throws, carrying a CONTACT error, instead of returning a list.
        when(matterService.getMatterContactDetails(11L)).thenReturn(Optional.empty());
        try {
            service.validateBudget(existing, false, null, user);
            fail("a missing matter must throw");
        } catch (ValidationException ex) {
            assertEquals(List.of("CONTACT"), fields(ex.getValidationErrors()));
        }
    }

    @Test
    public void budgetTitleTakesNextFreeNumberWithin255Characters() {
        // The null is skipped, the case variant and (4) are counted, and the unrelated suffix is
        // not, so the next title takes number 5.
        when(budgetService.getBudgetTitlesOnMatter(11L, 0L, user)).thenReturn(Arrays.asList("acme", null, "Acme (4)", "Acme x"));
        assertEquals("Acme (5)", service.validateAndGetBudgetTitle(11L, "Acme", user));
        // A title with no clash comes back unchanged.
        assertEquals("Beta", service.validateAndGetBudgetTitle(11L, "Beta", user));

        // 253 characters plus " (2)" would pass 255, so the base is cut to 251: 251 + 4 = 255.
        String longTitle = "t".repeat(253);
        when(budgetService.getBudgetTitlesOnMatter(11L, 0L, user)).thenReturn(List.of(longTitle));
        String second = service.validateAndGetBudgetTitle(11L, longTitle, user);
        assertEquals("t".repeat(251) + " (2)", second);
        // The truncated title is recognised as numbered, so the next one counts on from it.
        when(budgetService.getBudgetTitlesOnMatter(11L, 0L, user)).thenReturn(List.of(longTitle, second));
        assertEquals("t".repeat(251) + " (3)", service.validateAndGetBudgetTitle(11L, longTitle, user));
    }

    private static Filter filter(MatterSearchField field, QueryOperator operator, String... values) {
        return new Filter(field, new ArrayList<>(Arrays.asList(values)), FilterType.SIMPLE, operator);
    }

    private static BudgetLawFirmOfficeDTO office(long id) {
        BudgetLawFirmOfficeDTO office = new BudgetLawFirmOfficeDTO();
        office.setId(id);
        return office;
    }

    private BudgetCreationDTO automated(Filter... filters) {
        BudgetCreationDTO budget = budget(BudgetType.MULTI_MATTER_BUDGET, BudgetPeriod.ANNUAL);
        budget.setMatterSelection(MatterSelection.AUTOMATED);
        SearchQueryDTO query = new SearchQueryDTO();
        query.setFilters(new ArrayList<>(Arrays.asList(filters)));
        budget.setCriteriaSearchQuery(query);
        // Offices 2 and 1 are given in reverse of the stored 1 and 2.
        budget.setLawFirmOfficeIds(List.of(2L, 1L));
        return budget;
    }

    @Test
    public void automatedBudgetCriteriaMustNotRepeatAnOpenBudget() {
        // Anchor 5 keys the automated config, the count and the offices; a count of 9 is below the
        // limit of 10.
        when(user.getAnchorId()).thenReturn(5L);
        when(configService.isAutomatedMultiMatterBudgetingConfigEnabled(5L)).thenReturn(true);
        when(configService.getConfigInt(5L, ClientConfig.MULTI_MATTER_BUDGET_LIMIT)).thenReturn(10);
        when(budgetService.getAutomatedMultiMatterBudgetCount(5L)).thenReturn(9);
        when(budgetDAO.getMultiMatterBudgetLawFirmOffices(5L)).thenReturn(List.of(
                new AccrualPeriodLawfirmOfficeDTO(null, 1L, null, null, null, null),
                new AccrualPeriodLawfirmOfficeDTO(null, 2L, null, null, null, null)));
        BudgetCriteriaDTO open = new BudgetCriteriaDTO();
        open.setBudgetId(40L);
        open.setBudgetStatus(BudgetStatus.ACTIVE);
        SearchQueryDTO stored = new SearchQueryDTO();
        // The stored type filter has no operator and lists its values as B then A.
        stored.setFilters(List.of(filter(MatterSearchField.TYPE, null, "B", "A"),
                filter(MatterSearchField.DATE_CREATED, QueryOperator.AFTER, "2024-01-01")));
        open.setSearchQuery(stored);
        when(budgetService.getBudgetCriteriaList(5L)).thenReturn(List.of(open));
        when(budgetDAO.getBudgetConfiguredLawFirmOffices(40L, 5L)).thenReturn(List.of(office(1L), office(2L)));

        // Same criteria in another order and the same offices: refused.
        List<ValidationErrorDTO> errors = service.validateBudget(automated(
                filter(MatterSearchField.DATE_CREATED, QueryOperator.AFTER, "2024-01-01"),
                filter(MatterSearchField.TYPE, QueryOperator.EQUALS, "A", "B")), false, null, user);
        // The request has type values A, B with EQUALS and offices 2, 1, yet it is refused, so
        // neither value order nor that operator difference makes the criteria new.
        assertEquals(List.of("BUDGET_CRITERIA"), fields(errors));
        // The date filter's operator counts, so BEFORE is other criteria; the limit is reached at 10.
        when(budgetService.getAutomatedMultiMatterBudgetCount(5L)).thenReturn(10);
        errors = service.validateBudget(automated(filter(MatterSearchField.DATE_CREATED, QueryOperator.BEFORE, "2024-01-01"),
                filter(MatterSearchField.TYPE, null, "A", "B")), false, null, user);
        // Only BUDGET_LIMIT is reported, so the duplicate check found no match.
        assertEquals(List.of("BUDGET_LIMIT"), fields(errors));

        // An office outside the client's relationships fails the whole request.
        BudgetCreationDTO unknownOffice = automated(filter(MatterSearchField.TYPE, null, "C"));
        // Office 9 is not among the offices 1 and 2 the DAO lists, and the error is thrown under
        // the field lawFirmOfficeIds.
        unknownOffice.setLawFirmOfficeIds(List.of(1L, 9L));
        try {
            service.validateBudget(unknownOffice, false, null, user);
            fail("an unrelated law firm office must throw");
        } catch (ValidationException ex) {
            assertEquals(List.of("lawFirmOfficeIds"), fields(ex.getValidationErrors()));
        }
    }

    @Test
    public void budgetLevelMassActionsApplyToMultiMatterBudgetsOnly() {
        BudgetEntityFiscalYearActionDetailDTO row = new BudgetEntityFiscalYearActionDetailDTO();
        row.setBudgetId(7L);
        row.setBudgetType(BudgetType.MATTER);
        // A single-matter row is refused with this reason.
        assertEquals("The Budget Type is not Multi-Matter.",
                service.validateBudgetLevelMassAction(row, BudgetAction.CLOSE, 0, 10, user).getReason());

        row.setBudgetType(BudgetType.MULTI_MATTER_BUDGET);
        row.setBudgetLevelStatus(BudgetStatus.ACTIVE);
        // A null result means the action is allowed: an active budget can be closed but not
        // reopened.
        assertNull(service.validateBudgetLevelMassAction(row, BudgetAction.CLOSE, 0, 10, user));
        assertEquals("The Budget status is Active",
                service.validateBudgetLevelMassAction(row, BudgetAction.REOPEN, 0, 10, user).getReason());

        row.setBudgetLevelStatus(BudgetStatus.CLOSED);
        assertEquals("Budget status is closed",
                service.validateBudgetLevelMassAction(row, BudgetAction.CLOSE, 0, 10, user).getReason());
        row.setMatterSelection(MatterSelection.AUTOMATED);
        // The two numbers are the open count and the limit: 10 of 10 gives this message.
        assertEquals("You have reached the maximum number of open Automated Multi-Matter Budgets.",
                service.validateBudgetLevelMassAction(row, BudgetAction.REOPEN, 10, 10, user).getReason());
        // With no stored criteria for budget 7 there is nothing to duplicate, so reopening at 9 of
        // 10 is allowed.
        when(budgetService.getBudgetCriteria(7L, user)).thenReturn(Collections.emptyList());
        assertNull(service.validateBudgetLevelMassAction(row, BudgetAction.REOPEN, 9, 10, user));

        row.setMatterSelection(MatterSelection.RELATED_MATTERS);
        row.setRootMatterId(70L);
        // For related-matter selection, an open budget on root matter 70 for client 5 blocks the
        // reopen.
        when(budgetService.isRelatedMatterBudgetExists(70L, 5L)).thenReturn(true);
        assertEquals("An open budget exists with the same Budget Criteria. This budget cannot be reopened.",
                service.validateBudgetLevelMassAction(row, BudgetAction.REOPEN, 0, 10, user).getReason());
    }
}
