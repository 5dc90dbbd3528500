/*
 * Closure given to SanitizeHtmlAdvice by setLawFirmOfficeName. run casts its three captured state
 * slots and passes them to setLawFirmOfficeNameBody, then returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetNoteDTOSetLawFirmOfficeNameClosure extends AroundClosure
{
    public BudgetNoteDTOSetLawFirmOfficeNameClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        BudgetNoteDTO.setLawFirmOfficeNameBody((BudgetNoteDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
