/*
 * Lets a second advised path on getOptionValues continue into its body, taking the id and boolean
 * flag from the closure state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure23 extends AroundClosure
{
    public OptionService$AjcClosure23(final Object[] args) {
        super(args);
    }
    
    /**
     * Slots 0 to 4 hold the service, context, id, boxed flag and join point, in that order.
     * Conversions.booleanValue changes the flag into the primitive the body expects.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionValues_aroundBody22((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
