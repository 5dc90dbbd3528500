/*
 * AroundClosure for BudgetTemplateDTO.setName. run does not read args; it passes the captured
 * target, name and join point to setNameBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetTemplateDTO$SetNameClosure extends AroundClosure {
    public BudgetTemplateDTO$SetNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        BudgetTemplateDTO.setNameBody((BudgetTemplateDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
