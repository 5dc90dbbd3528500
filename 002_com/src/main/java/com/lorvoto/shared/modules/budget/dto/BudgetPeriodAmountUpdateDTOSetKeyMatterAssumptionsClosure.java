/*
 * Closure handed to SanitizeHtmlAdvice by setKeyMatterAssumptions. Running it casts the three
 * captured state slots, stores slot 1 as the key matter assumptions of the object in slot 0, and
 * returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetPeriodAmountUpdateDTOSetKeyMatterAssumptionsClosure extends AroundClosure
{
    public BudgetPeriodAmountUpdateDTOSetKeyMatterAssumptionsClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        BudgetPeriodAmountUpdateDTO.setKeyMatterAssumptionsBody((BudgetPeriodAmountUpdateDTO) state[0],
                (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
