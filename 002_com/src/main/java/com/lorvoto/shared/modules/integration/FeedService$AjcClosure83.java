/*
 * AspectJ around closure that forwards to FeedService.getLastStartDate_aroundBody82, returning the
 * body's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure83 extends AroundClosure {
    public FeedService$AjcClosure83(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is cast to Integer, not unboxed, so a null value reaches the body as null.
        return FeedService.getLastStartDate_aroundBody82((FeedService) state[0], (Integer) state[1], (JoinPoint) state[2]);
    }
}
