/*
 * AspectJ around closure: run calls FeedService.isFileIgnored_aroundBody68 with the captured
 * target, a String, a List and the JoinPoint.
 */
package com.lorvoto.shared.modules.integration;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure69 extends AroundClosure {
    public FeedService$AjcClosure69(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body yields a primitive boolean, and run must return Object, so
        // Conversions.booleanObject boxes it.
        return Conversions.booleanObject(FeedService.isFileIgnored_aroundBody68((FeedService) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]));
    }
}
