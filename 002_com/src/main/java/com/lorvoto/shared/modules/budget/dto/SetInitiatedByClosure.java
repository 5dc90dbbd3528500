/*
 * Wraps the initiated-by assignment so that SanitizeHtmlAdvice can run it when it proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInitiatedByClosure extends AroundClosure {

    public SetInitiatedByClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        BudgetApprovalHistoryDTO.setInitiatedByBody((BudgetApprovalHistoryDTO) state[0], (String) state[1], (JoinPoint)state[2]);
        return null;
    }
}
