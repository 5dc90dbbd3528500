/*
 * Lets AspectJ around advice proceed into the getJournalMaxContentLength body, using the captured
 * service and join point.
 */
package com.lorvoto.shared.modules.journal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JournalService$AjcClosure1 extends AroundClosure {
    public JournalService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the body's int result, because run has to return an Object.
        return Conversions.intObject(JournalService.getJournalMaxContentLength_aroundBody0((JournalService) state[0], (JoinPoint)state[1]));
    }
}
