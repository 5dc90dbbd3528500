/*
 * Lets around advice continue into the body of the publishOptionList overload that takes two Long
 * ids, using arguments stored in the closure.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure11 extends AroundClosure
{
    public OptionService$AjcClosure11(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] is the service, state[1] to state[3] are the context and two ids, and state[4] is
     * the join point. The body's result is passed back unchanged.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.publishOptionList_aroundBody10((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
