/*
 * Lets AspectJ around advice proceed into the getJournalEntryConfig body with a list, security
 * context, Long and join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure27 extends AroundClosure {
    public JournalService$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The cast to a raw List cannot check the element type, so a wrong element type only fails
        // once the body reads the list.
        return JournalService.getJournalEntryConfig_aroundBody26((JournalService)state[0], (List)state[1], (SecurityContext)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
