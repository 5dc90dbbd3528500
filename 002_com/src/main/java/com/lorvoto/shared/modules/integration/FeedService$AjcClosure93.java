/*
 * AspectJ around closure: run calls FeedService.updateItemFailure_aroundBody92 with the captured
 * target, an int, two Long values and the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure93 extends AroundClosure {
    public FeedService$AjcClosure93(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the int is unboxed through Conversions, while both Longs are plain casts, so nulls
        // pass through to the body.
        return FeedService.updateItemFailure_aroundBody92((FeedService) state[0], Conversions.intValue(state[1]), (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
