/*
 * AspectJ around closure: run calls FeedService.fileMatches_aroundBody72 with the captured target,
 * a FeedConfigDTO, two Strings and the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure73 extends AroundClosure {
    public FeedService$AjcClosure73(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed by Conversions.booleanObject to fit run's Object
        // return.
        return Conversions.booleanObject(FeedService.fileMatches_aroundBody72((FeedService) state[0], (FeedConfigDTO) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]));
    }
}
