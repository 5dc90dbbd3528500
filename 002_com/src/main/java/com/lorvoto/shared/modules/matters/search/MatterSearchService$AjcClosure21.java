/*
 * Lets AspectJ around advice proceed to MatterSearchService.getCannedSearchFilters_aroundBody20
 * for a CannedSearch and user, returning its result.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure21 extends AroundClosure {

    public MatterSearchService$AjcClosure21(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Four state slots in fixed order: service, CannedSearch, SecurityContext, JoinPoint; a
        // mismatch throws ClassCastException, and run's args are ignored.
        return MatterSearchService.getCannedSearchFilters_aroundBody20((MatterSearchService)state[0], (CannedSearch)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
