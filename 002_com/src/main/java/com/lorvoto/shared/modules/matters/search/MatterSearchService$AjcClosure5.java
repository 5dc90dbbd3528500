/*
 * Lets AspectJ around advice proceed to MatterSearchService.getSearchResultsById_aroundBody4 and
 * returns the body's result.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure5 extends AroundClosure {

    public MatterSearchService$AjcClosure5(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State is read as service, raw List, SecurityContext, SearchQueryDTO, JoinPoint; the
        // query comes after the user here, unlike executeSearch's closure.
        return MatterSearchService.getSearchResultsById_aroundBody4((MatterSearchService)state[0], (List)state[1], (SecurityContext)state[2], (SearchQueryDTO)state[3], (JoinPoint)state[4]);
    }
}
