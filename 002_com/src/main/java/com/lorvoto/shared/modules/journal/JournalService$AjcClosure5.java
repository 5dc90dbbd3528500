/*
 * Lets AspectJ around advice proceed into the getJournalEntryOverview body with a security
 * context, a Long and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure5 extends AroundClosure {
    public JournalService$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The array needs the layout used by the getJournalEntry closure: service, context, Long,
        // join point.
        return JournalService.getJournalEntryOverview_aroundBody4((JournalService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
