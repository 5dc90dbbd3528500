/*
 * When run, this closure reads the target, value and join point captured at construction, writes
 * contactName through setContactNameBody and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetDTOSetContactNameClosure extends AroundClosure {
    public BudgetDTOSetContactNameClosure(Object args[]) {
        super(args);
    }
    public Object run(Object args[]) {
        Object[] state = super.state;
        BudgetDTO.setContactNameBody((BudgetDTO) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
