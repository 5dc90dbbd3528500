/*
 * Lets AspectJ around advice proceed into the createJournalEntries body, passing a
 * JournalEntryCreationDTO and the security context.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure29 extends AroundClosure {
    public JournalService$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as it stands; the state array must match the four slot types cast
        // here.
        return JournalService.createJournalEntries_aroundBody28((JournalService)state[0], (JournalEntryCreationDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
