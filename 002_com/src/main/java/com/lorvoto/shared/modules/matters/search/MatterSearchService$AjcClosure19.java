/*
 * Lets AspectJ around advice proceed to MatterSearchService.getSearchFieldType_aroundBody18 and
 * returns whatever that body produces.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure19 extends AroundClosure {

    public MatterSearchService$AjcClosure19(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // With no call arguments, state carries only the service and the JoinPoint; run's args
        // parameter is unused.
        return MatterSearchService.getSearchFieldType_aroundBody18((MatterSearchService)state[0], (JoinPoint)state[1]);
    }
}
