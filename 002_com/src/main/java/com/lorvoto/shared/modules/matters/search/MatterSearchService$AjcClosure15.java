/*
 * Lets AspectJ around advice proceed to MatterSearchService.getFacetFields_aroundBody14 for a
 * given SecurityContext and returns its result.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure15 extends AroundClosure {

    public MatterSearchService$AjcClosure15(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Casts fix the state order as service, SecurityContext, JoinPoint; run's own args are not
        // read, only the values captured at construction.
        return MatterSearchService.getFacetFields_aroundBody14((MatterSearchService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
