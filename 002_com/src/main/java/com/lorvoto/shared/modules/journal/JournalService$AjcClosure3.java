/*
 * Lets AspectJ around advice proceed into the getJournalCount body with a security context, a Long
 * and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JournalService$AjcClosure3 extends AroundClosure {
    public JournalService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive int, and Conversions.intObject boxes it so that advice
        // receives an Integer from run.
        return Conversions.intObject(JournalService.getJournalCount_aroundBody2((JournalService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]));
    }
}
