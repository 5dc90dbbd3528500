/*
 * Lets around advice continue into the getAllOptionLists body, passing the stored security context
 * and PublishState to it.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure43 extends AroundClosure
{
    public OptionService$AjcClosure43(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] is the service, state[1] the context, state[2] the PublishState and state[3] the
     * join point. The body's result is returned unchanged.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getAllOptionLists_aroundBody42((OptionService)state[0], (SecurityContext)state[1], (PublishState)state[2], (JoinPoint)state[3]);
    }
}
