/*
 * AspectJ around closure for FeedService.identifyFeed_aroundBody70, fed from state: the target,
 * then three Strings in slots 1 to 3, then the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure71 extends AroundClosure {
    public FeedService$AjcClosure71(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The String order in state must match the parameter order of the body.
        return FeedService.identifyFeed_aroundBody70((FeedService) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
