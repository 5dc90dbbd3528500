/*
 * Lets AspectJ around advice proceed into the getJournalComments body with a Long, the security
 * context and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure9 extends AroundClosure {
    public JournalService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Long comes before the security context here, as in the getJournalEvents closure.
        return JournalService.getJournalComments_aroundBody8((JournalService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
