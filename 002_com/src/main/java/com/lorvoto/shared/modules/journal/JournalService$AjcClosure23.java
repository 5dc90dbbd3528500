/*
 * Lets AspectJ around advice proceed into getJournalEntriesForMatter_aroundBody22, the overload
 * that takes a Long.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure23 extends AroundClosure {
    public JournalService$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The security context is in slot 1 and the Long is in slot 2; the join point is always
        // last.
        return JournalService.getJournalEntriesForMatter_aroundBody22((JournalService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
