/*
 * Lets around advice continue into another body of the publishOptionList overload that takes two
 * Long ids, using the context and ids saved in the closure.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure9 extends AroundClosure
{
    public OptionService$AjcClosure9(final Object[] args) {
        super(args);
    }
    
    /**
     * state[1] is the context, state[2] and state[3] are the two ids, and state[4] is the join
     * point. The body's result is returned as it is.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.publishOptionList_aroundBody8((OptionService)args[0], (SecurityContext)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
