/*
 * AspectJ around closure: run calls FeedService.getFieldDefinitions_aroundBody62 with the
 * FeedService in state[0], a FeedType in state[1] and the JoinPoint in state[2].
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.enums.FeedType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure63 extends AroundClosure {
    public FeedService$AjcClosure63(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Passes the body's return value through as the proceed result.
        return FeedService.getFieldDefinitions_aroundBody62((FeedService) state[0], (FeedType) state[1], (JoinPoint) state[2]);
    }
}
