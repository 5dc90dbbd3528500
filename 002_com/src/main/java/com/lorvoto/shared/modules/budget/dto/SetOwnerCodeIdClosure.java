/*
 * Wraps the owner code id assignment so that SanitizeHtmlAdvice can run it when it proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOwnerCodeIdClosure extends AroundClosure {

    public SetOwnerCodeIdClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        if (state[0] instanceof BudgetTemplateHistoryDTO) {
            BudgetTemplateHistoryDTO.setOwnerCodeIdBody((BudgetTemplateHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        } else {
            BillingCodeDTO.setOwnerCodeIdBody((BillingCodeDTO) state[0], (String) state[1], (JoinPoint)state[2]);
        }
        return null;
    }
}
