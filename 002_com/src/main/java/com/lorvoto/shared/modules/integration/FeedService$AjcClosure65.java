/*
 * AspectJ around closure: proceeding runs FeedService.getReportFieldDefinitions_aroundBody64 with
 * the captured FeedService target, the FeedType argument and the JoinPoint, all read from state.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.enums.FeedType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure65 extends AroundClosure {
    public FeedService$AjcClosure65(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The args parameter is unused, and the result is returned as is.
        return FeedService.getReportFieldDefinitions_aroundBody64((FeedService) state[0], (FeedType) state[1], (JoinPoint) state[2]);
    }
}
