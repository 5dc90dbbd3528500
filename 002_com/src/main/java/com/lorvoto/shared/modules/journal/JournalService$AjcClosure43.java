/*
 * Lets AspectJ around advice proceed into deleteJournalEntries_aroundBody42 with a list, a Long,
 * the security context and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure43 extends AroundClosure {
    public JournalService$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The raw List cast is unchecked, so the element types are only checked inside the body
        // when the list is used.
        return JournalService.deleteJournalEntries_aroundBody42((JournalService) args[0], (List)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
    }
}
