/*
 * Lets around advice continue into a getOptionValues body, rebuilding the call from the stored
 * service, context, id, boxed flag and join point.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure21 extends AroundClosure
{
    public OptionService$AjcClosure21(final Object[] args) {
        super(args);
    }
    
    /**
     * state[3] holds the boolean in boxed form, so it is unboxed before the call. The body's
     * result is returned to the advice that called proceed.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionValues_aroundBody20((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
