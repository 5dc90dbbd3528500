/*
 * AspectJ around closure: run calls FeedService.validateFeedConfig_aroundBody74 with the captured
 * target, FeedConfigDTO and JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure75 extends AroundClosure {
    public FeedService$AjcClosure75(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedService.validateFeedConfig_aroundBody74((FeedService) state[0], (FeedConfigDTO) state[1], (JoinPoint) state[2]);
        // The closure returns null, whatever the body does.
        return null;
    }
}
