/*
 * When run, this closure reads the target, value and join point captured at construction, writes
 * budgetTemplateGuid through setBudgetTemplateGuidBody and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetDTOSetBudgetTemplateGuidClosure extends AroundClosure {
    public BudgetDTOSetBudgetTemplateGuidClosure(Object args[]) {
        super(args);
    }
    public Object run(Object args[]) {
        Object[] state = super.state;
        BudgetDTO.setBudgetTemplateGuidBody((BudgetDTO) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
