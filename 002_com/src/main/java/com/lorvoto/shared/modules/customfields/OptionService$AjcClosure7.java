/*
 * Lets a second advised path on the single-id publishOptionList continue into its body, taking the
 * target and every argument from stored state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure7 extends AroundClosure
{
    public OptionService$AjcClosure7(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] to state[3] hold the service, context, id and join point. The body's return value
     * is handed back to the advice unchanged.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.publishOptionList_aroundBody6((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
