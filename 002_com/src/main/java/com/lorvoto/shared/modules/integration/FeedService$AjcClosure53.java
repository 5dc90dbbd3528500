/*
 * AspectJ around closure: run calls FeedService.updateFields_aroundBody52 with the target,
 * FeedConfigDTO and JoinPoint held in the state captured at construction.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure53 extends AroundClosure {
    public FeedService$AjcClosure53(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedService.updateFields_aroundBody52((FeedService) state[0], (FeedConfigDTO) state[1], (JoinPoint) state[2]);
        // The closure returns null, and no value from the body call is passed back.
        return null;
    }
}
