/*
 * AspectJ around closure for FeedService.updateRetriggerInvoice_aroundBody90, with six state
 * slots: the target, three longs, an int, then the JoinPoint in state[5].
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure91 extends AroundClosure {
    public FeedService$AjcClosure91(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Each number is held boxed in state and unboxed by Conversions to the primitive type that
        // the body takes.
        FeedService.updateRetriggerInvoice_aroundBody90((FeedService) state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), Conversions.longValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        // The closure returns null after the call.
        return null;
    }
}
