/*
 * Lets around advice continue into the getOptionValue overload whose arguments are a Long and a
 * String, taking each one from the closure state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure33 extends AroundClosure
{
    public OptionService$AjcClosure33(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] to state[4] hold the service, context, Long id, String argument and join point, in
     * that order. The result goes back to the advice.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionValue_aroundBody32((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], (String)state[3], (JoinPoint)state[4]);
    }
}
