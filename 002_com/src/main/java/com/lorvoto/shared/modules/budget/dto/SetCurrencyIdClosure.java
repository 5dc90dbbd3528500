/*
 * Wraps the currency id assignment so that SanitizeHtmlAdvice can run it when it proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyIdClosure extends AroundClosure {

    public SetCurrencyIdClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // One closure class serves every budget DTO of this package: state[0] picks the target.
        if (state[0] instanceof BudgetMatterDTO) {
            BudgetMatterDTO.setCurrencyIdBody((BudgetMatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        } else if (state[0] instanceof BudgetTemplatePeriodDetailDTO) {
            BudgetTemplatePeriodDetailDTO.setCurrencyIdBody((BudgetTemplatePeriodDetailDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        } else if (state[0] instanceof BudgetTimekeeperDTO) {
            BudgetTimekeeperDTO.setCurrencyIdBody((BudgetTimekeeperDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        } else {
            BudgetApprovalHistoryDTO.setCurrencyIdBody((BudgetApprovalHistoryDTO) state[0], (String) state[1], (JoinPoint)state[2]);
        }
        return null;
    }
}
