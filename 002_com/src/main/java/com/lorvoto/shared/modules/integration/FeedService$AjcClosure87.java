/*
 * AspectJ around closure: run calls FeedService.getFeedScheduleDescription_aroundBody86 with the
 * captured target, a String and the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure87 extends AroundClosure {
    public FeedService$AjcClosure87(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result is returned directly.
        return FeedService.getFeedScheduleDescription_aroundBody86((FeedService) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
