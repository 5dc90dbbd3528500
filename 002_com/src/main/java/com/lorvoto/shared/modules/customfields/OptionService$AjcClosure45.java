/*
 * Lets around advice continue into the getGlobalLookupList body, passing a Long, a PublishState
 * and a boolean flag taken from state.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure45 extends AroundClosure
{
    public OptionService$AjcClosure45(final Object[] args) {
        super(args);
    }
    
    /**
     * The flag in state[3] is stored boxed, so Conversions.booleanValue unboxes it for the
     * primitive parameter. The join point follows in state[4].
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getGlobalLookupList_aroundBody44((OptionService)state[0], (Long)state[1], (PublishState)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
