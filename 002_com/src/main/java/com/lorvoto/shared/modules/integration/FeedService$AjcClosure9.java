/*
 * AspectJ around closure: run calls FeedService.getFeedConfigurations_aroundBody8 with the
 * captured target, a String and the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure9 extends AroundClosure {
    public FeedService$AjcClosure9(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The result is returned unchanged.
        return FeedService.getFeedConfigurations_aroundBody8((FeedService) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
