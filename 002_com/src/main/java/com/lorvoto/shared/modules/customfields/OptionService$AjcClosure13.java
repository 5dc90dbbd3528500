/*
 * Lets around advice continue into one body of OptionService.updateOptionValues, using the values
 * saved in the closure state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure13 extends AroundClosure
{
    public OptionService$AjcClosure13(final Object[] args) {
        super(args);
    }
    
    /**
     * Gives null to the advice chain because the body is void. The option list, custom field and
     * join point are read from state slots 2 to 4.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        OptionService.updateOptionValues_aroundBody12((OptionService)args[0], (SecurityContext)state[1], (OptionListDTO)state[2], (CustomFieldDTO)state[3], (JoinPoint)state[4]);
        return null;
    }
}
