/*
 * AspectJ around closure: run calls FeedService.deleteClient_aroundBody96 with the captured
 * target, a long and the JoinPoint, then returns null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure97 extends AroundClosure {
    public FeedService$AjcClosure97(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.longValue unboxes state[1] because the body takes a primitive long.
        FeedService.deleteClient_aroundBody96((FeedService) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
