/*
 * Lets around advice continue into the getRelatedOptionsId body, passing a Long, a PublishState
 * and a second Long taken from state.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure39 extends AroundClosure
{
    public OptionService$AjcClosure39(final Object[] args) {
        super(args);
    }
    
    /**
     * state[0] is the service, state[1] to state[3] are the arguments in call order, and state[4]
     * is the join point.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getRelatedOptionsId_aroundBody38((OptionService)state[0], (Long)state[1], (PublishState)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
