/*
 * Closure given to SanitizeHtmlAdvice by setLawFirmOfficeGuid. run casts its three captured state
 * slots and passes them to setLawFirmOfficeGuidBody, then returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetNoteDTOSetLawFirmOfficeGuidClosure extends AroundClosure
{
    public BudgetNoteDTOSetLawFirmOfficeGuidClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        BudgetNoteDTO.setLawFirmOfficeGuidBody((BudgetNoteDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
