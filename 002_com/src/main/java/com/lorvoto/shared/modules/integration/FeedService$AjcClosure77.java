/*
 * AspectJ around closure that proceeds into FeedService.validateFields_aroundBody76 with the
 * target, FeedConfigDTO and JoinPoint from its state.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure77 extends AroundClosure {
    public FeedService$AjcClosure77(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedService.validateFields_aroundBody76((FeedService) state[0], (FeedConfigDTO) state[1], (JoinPoint) state[2]);
        // The closure returns null, and no result is forwarded.
        return null;
    }
}
