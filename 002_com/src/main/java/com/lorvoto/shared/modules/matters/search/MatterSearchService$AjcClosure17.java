/*
 * Lets AspectJ around advice proceed to MatterSearchService.getSearchWithinConfigs_aroundBody16
 * for a given SecurityContext and returns its result.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure17 extends AroundClosure {

    public MatterSearchService$AjcClosure17(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State is read as service, SecurityContext, JoinPoint; the args passed to run are ignored
        // in favour of those captured.
        return MatterSearchService.getSearchWithinConfigs_aroundBody16((MatterSearchService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
