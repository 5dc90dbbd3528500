/*
 * Completes BudgetFiscalStructureDTO.setClientContactName for the advice. run casts state slots 0
 * to 2 to the DTO, the name and the join point, then stores the name through
 * setClientContactNameBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientContactNameClosure extends AroundClosure {

	public SetClientContactNameClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		BudgetFiscalStructureDTO.setClientContactNameBody((BudgetFiscalStructureDTO)state[0],(java.lang.String)state[1],(JoinPoint)state[2]);
		return null;
	}

}
