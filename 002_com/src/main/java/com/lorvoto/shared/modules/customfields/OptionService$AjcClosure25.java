/*
 * Lets around advice continue into the getOptionValuesWithoutCache body, rebuilding its call from
 * the service, context, id, boolean flag and join point held in state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure25 extends AroundClosure
{
    public OptionService$AjcClosure25(final Object[] args) {
        super(args);
    }
    
    /**
     * The boolean in state[3] must be unboxed with Conversions.booleanValue because the body's
     * parameter is primitive. The body's return value is handed back unchanged.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionValuesWithoutCache_aroundBody24((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
