/*
 * Lets AspectJ around advice proceed into the getJournalEvents body with a Long id, the security
 * context and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure21 extends AroundClosure {
    public JournalService$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Long comes before the security context here, which is the opposite of the
        // entry-lookup closures.
        return JournalService.getJournalEvents_aroundBody20((JournalService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
