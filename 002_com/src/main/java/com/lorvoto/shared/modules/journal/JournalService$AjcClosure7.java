/*
 * Lets AspectJ around advice proceed into the getJournalEntry body with a security context, a Long
 * id and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure7 extends AroundClosure {
    public JournalService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned without conversion, because it is already an object.
        return JournalService.getJournalEntry_aroundBody6((JournalService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
