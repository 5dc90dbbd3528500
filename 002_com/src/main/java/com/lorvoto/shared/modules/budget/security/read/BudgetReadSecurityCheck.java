package com.lorvoto.shared.modules.budget.security.read;

import com.lorvoto.shared.security.SecurityContext;

/**
 * Whether the user may read a budget. One implementation per anchor type, picked by
 * AnchorTypeStrategyFactory from the security context.
 */
public interface BudgetReadSecurityCheck {

    boolean hasAccess(Long budgetId, Long lawFirmOfficeId, SecurityContext securityContext);
}
