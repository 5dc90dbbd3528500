/*
 * AspectJ around closure: run calls FeedService.updateFeedClient_aroundBody6 with the captured
 * target, a FeedClientDTO and the JoinPoint, and returns the body's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure7 extends AroundClosure {
    public FeedService$AjcClosure7(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return FeedService.updateFeedClient_aroundBody6((FeedService) state[0], (FeedClientDTO) state[1], (JoinPoint) state[2]);
    }
}
