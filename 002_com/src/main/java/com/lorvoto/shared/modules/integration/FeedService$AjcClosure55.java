package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the updateReportFields body for around advice. State index 1 holds the config and index 2
 * the join point.
 */
public class FeedService$AjcClosure55 extends AroundClosure {
    public FeedService$AjcClosure55(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from the proceed arguments, the rest from the captured state
        FeedService.updateReportFields_aroundBody54((FeedService) args[0], (FeedConfigDTO) state[1], (JoinPoint) state[2]);
        // The body is void, so proceed returns null.
        return null;
    }
}
