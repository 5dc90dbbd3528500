/*
 * Lets AspectJ around advice proceed into the updateJournalEntry body with an entry DTO, security
 * context, Long and join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure41 extends AroundClosure {
    public JournalService$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Long in slot 3 comes after the DTO and context, unlike createJournalEntry, whose
        // array has no id slot.
        return JournalService.updateJournalEntry_aroundBody40((JournalService)state[0], (JournalEntryDTO)state[1], (SecurityContext)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
