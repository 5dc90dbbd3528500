package com.lorvoto.shared.modules.budget.security.read;

import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.budget.security.dao.BudgetSecurityDAO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Law firm users read a budget when the budget read security check lets them and the budget gives
 * law firms any rights (anything but NONE).
 */
@Component
@LawfirmStrategy
public class LawfirmBudgetReadSecurityCheck implements BudgetReadSecurityCheck {

    @Autowired
    private BudgetSecurityDAO budgetSecurityDAO;

    @Override
    public boolean hasAccess(Long budgetId, Long lawFirmOfficeId, SecurityContext securityContext) {
        LawfirmRights lawfirmRights = budgetSecurityDAO.getBudgetLawFirmRights(budgetId);
        return lawfirmRights != null && lawfirmRights != LawfirmRights.NONE
                && budgetSecurityDAO.canReadBudget(budgetId, securityContext);
    }
}
