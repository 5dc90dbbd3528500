/*
 * AspectJ around closure: run invokes FeedService.updateReportFields_aroundBody56 with the
 * captured target, FeedConfigDTO and JoinPoint from state slots 0 to 2.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure57 extends AroundClosure {
    public FeedService$AjcClosure57(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The args parameter is ignored, so every value comes from the captured state.
        FeedService.updateReportFields_aroundBody56((FeedService) state[0], (FeedConfigDTO) state[1], (JoinPoint) state[2]);
        return null;
    }
}
