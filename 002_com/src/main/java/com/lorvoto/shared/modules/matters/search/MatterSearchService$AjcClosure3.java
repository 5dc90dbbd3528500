/*
 * Lets AspectJ around advice proceed to MatterSearchService.executeSearch_aroundBody2 with a
 * SearchQueryDTO and user, returning its result.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure3 extends AroundClosure {


    public MatterSearchService$AjcClosure3(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State order is service, SearchQueryDTO, SecurityContext, JoinPoint; the closure reads
        // only captured state, never the args passed to run.
        return MatterSearchService.executeSearch_aroundBody2((MatterSearchService)state[0], (SearchQueryDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
