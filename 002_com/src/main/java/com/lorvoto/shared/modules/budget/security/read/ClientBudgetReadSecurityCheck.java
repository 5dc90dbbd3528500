package com.lorvoto.shared.modules.budget.security.read;

import com.lorvoto.shared.modules.budget.security.dao.BudgetSecurityDAO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ClientStrategy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Client users read a budget when the budget read security check of their client lets them.
 */
@Component
@ClientStrategy
public class ClientBudgetReadSecurityCheck implements BudgetReadSecurityCheck {

    @Autowired
    private BudgetSecurityDAO budgetSecurityDAO;

    @Override
    public boolean hasAccess(Long budgetId, Long lawFirmOfficeId, SecurityContext securityContext) {
        return budgetSecurityDAO.canReadBudget(budgetId, securityContext);
    }
}
