/*
 * AspectJ around closure that forwards to FeedService.getFields_aroundBody58, passing the target,
 * FeedConfigDTO and JoinPoint taken from its captured state.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure59 extends AroundClosure {
    public FeedService$AjcClosure59(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result is returned unchanged as the proceed value.
        return FeedService.getFields_aroundBody58((FeedService) state[0], (FeedConfigDTO) state[1], (JoinPoint) state[2]);
    }
}
