/*
 * Lets around advice continue into the void clearOptionListChanges body, passing the stored
 * context and two Long ids to it.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure47 extends AroundClosure
{
    public OptionService$AjcClosure47(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] to state[4] hold the service, context, two ids and join point. The method returns
     * null because the body gives back nothing.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        OptionService.clearOptionListChanges_aroundBody46((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
        return null;
    }
}
