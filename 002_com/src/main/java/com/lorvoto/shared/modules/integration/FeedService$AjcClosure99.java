/*
 * AspectJ around closure: run calls FeedService.isRetriggered_aroundBody98 with the captured
 * target, an int, two longs and the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure99 extends AroundClosure {
    public FeedService$AjcClosure99(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitives are unboxed from state on the way in, and the boolean result is boxed by
        // Conversions.booleanObject on the way out.
        return Conversions.booleanObject(FeedService.isRetriggered_aroundBody98((FeedService) state[0], Conversions.intValue(state[1]), Conversions.longValue(state[2]), Conversions.longValue(state[3]), (JoinPoint) state[4]));
    }
}
