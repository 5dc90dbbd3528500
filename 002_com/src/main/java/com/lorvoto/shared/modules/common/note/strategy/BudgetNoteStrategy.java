/*
 * Handles notes on budget fiscal years: each related id here is a fiscal year id, resolved through
 * the budget service to its parent budget for history, email details and links. Access is decided
 * by a per-fiscal-year read check and by the set of law firm offices tied to that fiscal year.
 * Beyond those methods, it narrows the recipient search for client users of multi-matter budgets
 * to the budget admin role.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BudgetNoteStrategy implements NoteStrategy {
    @Autowired
    private SharedBudgetService sharedBudgetService;
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.LPBDGT;
    }

    @Override
    public boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        return sharedSecurityAccessService.checkBudgetPeriodRead(relatedToObject.getRelatedToId(), securityContext);
    }

    @Override
    public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedTo) {
        // The service result is copied into a new HashSet, which gives the caller a mutable set in
        // which any repeated office id appears once.
        return new HashSet<>(sharedBudgetService.getLawFirmOfficeIdsByBudgetFiscalYear(relatedTo.getRelatedToId(), securityContext));
    }

    @Override
    public void updateHistory(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject, EventType eventType) {
        // History goes to the parent budget, not to the fiscal year; the fiscal year id is
        // resolved within the user's current client.
        final Long budgetId = sharedBudgetService.getBudgetId(relatedToSecurityObject.getRelatedToId(), user.getCurrentClientId());
        sharedBudgetService.updateBudgetHistoryEvent(budgetId, eventType, user);
    }

    @Override
    public DeepLinkParametersDTO getDeeplinkParameters(ObjectNoteDTO objectNoteDTO) {
        DeepLinkParametersDTO deeplinkParameters = new DeepLinkParametersDTO();
        // Links to the budget overview by parent budget id, which must already be set
        // (getObjectNoteEmailDetails does this), or toString throws a NullPointerException; the
        // fiscal year id is added as an optional parameter.
        deeplinkParameters.addPathParam("budget/overview", objectNoteDTO.getRelatedObjectParentId().toString());
        deeplinkParameters.addOptionalParam("budgetFiscalYearId", objectNoteDTO.getRelatedObjectId().toString());
        return deeplinkParameters;
    }

    @Override
    public ObjectNoteDTO getObjectNoteEmailDetails(ObjectNoteDTO objectNoteDTO) {
        // One lookup supplies both the budget title, used as the object name, and the budget id,
        // stored as the parent id; the DTO is updated in place and returned.
        final BasicBudgetInfoDTO budgetForFiscalYear = sharedBudgetService.getBudgetByFiscalYearId(objectNoteDTO.getRelatedObjectId(), objectNoteDTO.getClientId());
        objectNoteDTO.setRelatedObjectName(budgetForFiscalYear.getTitle());
        objectNoteDTO.setRelatedObjectParentId(budgetForFiscalYear.getBudgetId());
        return objectNoteDTO;
    }

    @Override
    public List<Filter> getRoleFilters(SecurityContext securityContext, RelatedToSecurityObject relatedToObject) {
        // The list starts empty, so law firm users, and client users of any other budget type, get
        // no role restriction.
        List<Filter> roleFilters = new ArrayList<>();
        // Client users of multi-matter budgets are limited to budget admins
        if (securityContext.isClientUser()) {
            // Here the client comes from the security context's anchor id rather than from a note
            // DTO; a null result simply leaves the list empty.
            final BasicBudgetInfoDTO budgetForFiscalYear = sharedBudgetService.getBudgetByFiscalYearId(relatedToObject.getRelatedToId(), securityContext.getAnchorId());
            if (budgetForFiscalYear != null && BudgetType.MULTI_MATTER_BUDGET == budgetForFiscalYear.getBudgetType()) {
                roleFilters.add(new Filter(UserSearchField.OFFICE_ROLE, ImmutableList.of(RoleType.MULTI_MATTER_BUDGET_ADMIN.getRoleDescription())));
            }
        }
        return roleFilters;
    }

}
