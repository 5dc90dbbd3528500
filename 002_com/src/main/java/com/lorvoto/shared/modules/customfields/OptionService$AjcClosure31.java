/*
 * Lets around advice continue into the getGLCodeValue body, passing the stored String argument and
 * security context to it.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure31 extends AroundClosure
{
    public OptionService$AjcClosure31(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] is the service, state[1] the context, state[2] the String argument and state[3] the
     * join point. The body's result is returned as it is.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getGLCodeValue_aroundBody30((OptionService)state[0], (SecurityContext)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
