/*
 * Lets around advice continue into a getOptionList body, turning the stored boolean flag back into
 * a primitive before the call.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure17 extends AroundClosure
{
    public OptionService$AjcClosure17(final Object[] args) {
        super(args);
    }
    
    /**
     * Conversions.booleanValue unboxes state[3]: the state array holds only objects, but the body
     * takes a primitive boolean. The body's result is returned as it is.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionList_aroundBody16((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
