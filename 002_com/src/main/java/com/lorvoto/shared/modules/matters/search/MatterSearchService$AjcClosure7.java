/*
 * Lets AspectJ around advice proceed to MatterSearchService.getCsvForSearchResults_aroundBody6
 * with results, a List and a user, returning its result.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure7 extends AroundClosure {

    public MatterSearchService$AjcClosure7(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State order is service, SearchResultsDTO, raw List, SecurityContext, JoinPoint; list
        // contents are passed through unchecked and run's args are ignored.
        return MatterSearchService.getCsvForSearchResults_aroundBody6((MatterSearchService)state[0], (SearchResultsDTO)state[1], (List)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
    }
}
