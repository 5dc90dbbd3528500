/*
 * AspectJ around closure for FeedService.identifyFeed_aroundBody66, which takes the target, a
 * long, two Strings and the JoinPoint from the five captured state slots.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure67 extends AroundClosure {
    public FeedService$AjcClosure67(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state holds the long boxed, and Conversions.longValue unboxes it back to the primitive
        // long that the body takes.
        return FeedService.identifyFeed_aroundBody66((FeedService) state[0], Conversions.longValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
