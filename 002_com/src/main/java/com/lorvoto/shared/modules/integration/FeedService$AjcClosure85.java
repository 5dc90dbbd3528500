/*
 * AspectJ around closure: run calls FeedService.getDefaultFeedConfig_aroundBody84 with the
 * captured target, a long, a FeedType and the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.enums.FeedType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure85 extends AroundClosure {
    public FeedService$AjcClosure85(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The long sits boxed in state[1], and Conversions.longValue turns it back into the
        // primitive that the body takes.
        return FeedService.getDefaultFeedConfig_aroundBody84((FeedService) state[0], Conversions.longValue(state[1]), (FeedType) state[2], (JoinPoint) state[3]);
    }
}
