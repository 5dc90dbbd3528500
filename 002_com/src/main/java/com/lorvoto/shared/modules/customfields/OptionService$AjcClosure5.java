/*
 * Lets around advice continue into the publishOptionList overload that takes a single Long id,
 * with the context and id read from the stored state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure5 extends AroundClosure
{
    public OptionService$AjcClosure5(final Object[] args) {
        super(args);
    }
    
    /**
     * state[1] holds the context, state[2] the id and state[3] the join point. The body's result
     * goes back to the advice unchanged.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.publishOptionList_aroundBody4((OptionService)args[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
