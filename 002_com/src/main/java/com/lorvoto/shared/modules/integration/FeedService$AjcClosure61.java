/*
 * AspectJ around closure whose run calls FeedService.getReportFields_aroundBody60 with the
 * captured target, FeedConfigDTO and JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure61 extends AroundClosure {
    public FeedService$AjcClosure61(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Whatever the body returns goes straight back to the advice.
        return FeedService.getReportFields_aroundBody60((FeedService) state[0], (FeedConfigDTO) state[1], (JoinPoint) state[2]);
    }
}
