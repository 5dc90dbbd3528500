/*
 * Lets AspectJ around advice proceed into the createJournalEntry body, passing a JournalEntryDTO,
 * the security context and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure39 extends AroundClosure {
    public JournalService$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The single-entry DTO type separates this closure from the createJournalEntries one,
        // which casts JournalEntryCreationDTO.
        return JournalService.createJournalEntry_aroundBody38((JournalService)state[0], (JournalEntryDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
