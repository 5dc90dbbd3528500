/*
 * When run, this closure reads the target, value and join point captured at construction, writes
 * currencyDescription through setCurrencyDescriptionBody and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetDTOSetCurrencyDescriptionClosure extends AroundClosure {
    public BudgetDTOSetCurrencyDescriptionClosure(Object args[]) {
        super(args);
    }
    public Object run(Object args[]) {
        Object[] state = super.state;
        BudgetDTO.setCurrencyDescriptionBody((BudgetDTO) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
