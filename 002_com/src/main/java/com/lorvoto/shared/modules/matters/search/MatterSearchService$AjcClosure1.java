/*
 * Lets AspectJ around advice proceed to MatterSearchService.getSearchIndex_aroundBody0 and hands
 * back whatever that body returns.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure1 extends AroundClosure {

    public MatterSearchService$AjcClosure1(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Only the service and the JoinPoint are captured, so state has two slots and run's args
        // go unused.
        return MatterSearchService.getSearchIndex_aroundBody0((MatterSearchService)state[0], (JoinPoint)state[1]);
    }
}
