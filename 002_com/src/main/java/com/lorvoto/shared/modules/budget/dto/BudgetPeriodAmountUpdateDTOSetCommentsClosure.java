/*
 * Closure handed to SanitizeHtmlAdvice by BudgetPeriodAmountUpdateDTO.setComments. Running it
 * stores the String in state slot 1 as the comments of the object in slot 0, then returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetPeriodAmountUpdateDTOSetCommentsClosure extends AroundClosure
{
    public BudgetPeriodAmountUpdateDTOSetCommentsClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        BudgetPeriodAmountUpdateDTO.setCommentsBody((BudgetPeriodAmountUpdateDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
