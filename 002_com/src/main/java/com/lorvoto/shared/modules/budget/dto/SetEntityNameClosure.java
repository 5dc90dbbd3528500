/*
 * Wraps the entity name assignment so that SanitizeHtmlAdvice can run it when it proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEntityNameClosure extends AroundClosure {

    public SetEntityNameClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        BudgetActionDetailDTO.setEntityNameBody((BudgetActionDetailDTO) state[0], (String) state[1], (JoinPoint)state[2]);
        return null;
    }
}
