/*
 * Closure given to SanitizeHtmlAdvice by BudgetNoteDTO.setNoteText. Running it writes the String
 * in state slot 1 into the note in slot 0 and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetNoteDTOSetNoteTextClosure extends AroundClosure
{
    public BudgetNoteDTOSetNoteTextClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        BudgetNoteDTO.setNoteTextBody((BudgetNoteDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
