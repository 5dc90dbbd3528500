/*
 * Lets AspectJ around advice proceed into deleteJournalEntries_aroundBody44, with the same four
 * parameters as the aroundBody42 closure.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure45 extends AroundClosure {
    public JournalService$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 4 are read in order: service, list, Long, security context and join point.
        return JournalService.deleteJournalEntries_aroundBody44((JournalService)state[0], (List)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
    }
}
