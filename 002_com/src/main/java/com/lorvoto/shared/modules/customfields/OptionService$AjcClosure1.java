/*
 * Lets AspectJ around advice continue into the body of OptionService.updateOptionList, using the
 * arguments that were stored when the closure was built.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure1 extends AroundClosure
{
    public OptionService$AjcClosure1(final Object[] args) {
        super(args);
    }
    
    /**
     * Returns null because the body it calls is void. The option list, custom field and join point
     * come from state slots 1 to 4.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        OptionService.updateOptionList_aroundBody0((OptionService)args[0], (SecurityContext)state[1], (OptionListDTO)state[2], (CustomFieldDTO)state[3], (JoinPoint)state[4]);
        return null;
    }
}
