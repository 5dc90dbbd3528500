/*
 * Lets AspectJ around advice proceed to MatterSearchService.getSearchField_aroundBody24 for a
 * String key and returns its result.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure25 extends AroundClosure {

    public MatterSearchService$AjcClosure25(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State order is service, String, JoinPoint; run's own args are ignored and the body's
        // result is returned unchanged.
        return MatterSearchService.getSearchField_aroundBody24((MatterSearchService)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
