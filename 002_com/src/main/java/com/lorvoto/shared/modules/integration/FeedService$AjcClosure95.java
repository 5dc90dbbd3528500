/*
 * AspectJ around closure: run calls FeedService.deleteItemFromQueue_aroundBody94 with the target,
 * an int, two Longs and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure95 extends AroundClosure {
    public FeedService$AjcClosure95(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The int is unboxed, while the Long values are cast and may be null.
        FeedService.deleteItemFromQueue_aroundBody94((FeedService) state[0], Conversions.intValue(state[1]), (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
        // The closure returns null.
        return null;
    }
}
