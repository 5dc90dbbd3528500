/*
 * Lets AspectJ around advice proceed into the getJournalEntryIds body with a String key and the
 * join point.
 */
package com.lorvoto.shared.modules.journal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure47 extends AroundClosure {
    public JournalService$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // There is no security context slot here, so the state array holds only three values.
        return JournalService.getJournalEntryIds_aroundBody46((JournalService)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
