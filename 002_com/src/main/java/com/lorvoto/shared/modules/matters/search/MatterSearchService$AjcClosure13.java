/*
 * Lets AspectJ around advice proceed to the per-user
 * MatterSearchService.getSearchConfig_aroundBody12 and returns its result.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure13 extends AroundClosure {

    public MatterSearchService$AjcClosure13(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State layout is service, SecurityContext, JoinPoint; a slot of another type would throw
        // ClassCastException here, and run's args are ignored.
        return MatterSearchService.getSearchConfig_aroundBody12((MatterSearchService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
