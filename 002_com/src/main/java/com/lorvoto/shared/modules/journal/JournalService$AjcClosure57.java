/*
 * Lets AspectJ around advice proceed into the getUserFilters body, passing two Long values and the
 * join point.
 */
package com.lorvoto.shared.modules.journal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure57 extends AroundClosure {
    public JournalService$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both Longs are cast as objects, so nulls pass through to the body unchanged.
        return JournalService.getUserFilters_aroundBody56((JournalService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
