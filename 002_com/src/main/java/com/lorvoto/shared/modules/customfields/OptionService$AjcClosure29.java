/*
 * Lets around advice continue into the getOptionListsByClientId body. The body needs only the
 * service and the security context from state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure29 extends AroundClosure
{
    public OptionService$AjcClosure29(final Object[] args) {
        super(args);
    }
    
    /**
     * The join point sits in state[2] because this call has just one real argument, the security
     * context in state[1].
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionListsByClientId_aroundBody28((OptionService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
