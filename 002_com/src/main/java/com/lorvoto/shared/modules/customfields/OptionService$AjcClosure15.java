/*
 * Lets a second around-advice chain on updateOptionValues continue into its body, with every value
 * taken from the stored state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure15 extends AroundClosure
{
    public OptionService$AjcClosure15(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] is the target service, state[1] to state[3] are the call's arguments, and state[4]
     * is the join point. It returns null because the body is void.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        OptionService.updateOptionValues_aroundBody14((OptionService)state[0], (SecurityContext)state[1], (OptionListDTO)state[2], (CustomFieldDTO)state[3], (JoinPoint)state[4]);
        return null;
    }
}
