/*
 * Lets around advice continue into the getOptionListWithoutCache body, rebuilding its call from
 * the service, context, id, boolean flag and join point stored in the closure.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure27 extends AroundClosure
{
    public OptionService$AjcClosure27(final Object[] args) {
        super(args);
    }
    
    /**
     * Conversions.booleanValue turns the boxed state[3] into the primitive the body needs. The
     * result goes back unchanged to the advice that called proceed.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionListWithoutCache_aroundBody26((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
