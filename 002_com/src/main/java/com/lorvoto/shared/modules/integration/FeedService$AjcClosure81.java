/*
 * AspectJ around closure: run calls FeedService.endFeedsInProgress_aroundBody80 with the captured
 * target, a String and the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure81 extends AroundClosure {
    public FeedService$AjcClosure81(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedService.endFeedsInProgress_aroundBody80((FeedService) state[0], (String) state[1], (JoinPoint) state[2]);
        // The closure returns null, and nothing from the body reaches the advice.
        return null;
    }
}
