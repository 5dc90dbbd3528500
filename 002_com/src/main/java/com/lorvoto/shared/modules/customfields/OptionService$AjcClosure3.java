/*
 * Lets around advice continue into a second updateOptionList body, where the target service and
 * each argument are read from the stored state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure3 extends AroundClosure
{
    public OptionService$AjcClosure3(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] to state[4] hold the service, context, option list, custom field and join point. It
     * returns null because the body is void.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        OptionService.updateOptionList_aroundBody2((OptionService)state[0], (SecurityContext)state[1], (OptionListDTO)state[2], (CustomFieldDTO)state[3], (JoinPoint)state[4]);
        return null;
    }
}
