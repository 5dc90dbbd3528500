/*
 * Lets AspectJ around advice proceed to MatterSearchService.getSearchConfig_aroundBody10 and
 * passes its result back to the advice.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure11 extends AroundClosure {

    public MatterSearchService$AjcClosure11(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The no-user variant: state holds just the service and the JoinPoint, unlike the
        // SecurityContext overload in closure 13.
        return MatterSearchService.getSearchConfig_aroundBody10((MatterSearchService)state[0], (JoinPoint)state[1]);
    }
}
