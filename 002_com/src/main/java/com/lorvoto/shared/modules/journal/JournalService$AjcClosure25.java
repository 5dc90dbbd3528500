/*
 * Lets AspectJ around advice proceed into getJournalEntriesForMatter_aroundBody24, the overload
 * whose key is a String.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure25 extends AroundClosure {
    public JournalService$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the type of slot 2 separates this closure from the Long overload, so each overload
        // needs its own closure.
        return JournalService.getJournalEntriesForMatter_aroundBody24((JournalService)state[0], (SecurityContext)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
