/*
 * Lets AspectJ around advice proceed to
 * MatterSearchService.getCannedExclusionCriteria_aroundBody22 for a given SecurityContext and
 * returns its result.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure23 extends AroundClosure {

    public MatterSearchService$AjcClosure23(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State is read as service, SecurityContext, JoinPoint; the values come from construction
        // time, not from run's args parameter.
        return MatterSearchService.getCannedExclusionCriteria_aroundBody22((MatterSearchService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
