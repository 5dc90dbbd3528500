/*
 * Lets the logging advice run the CSV export body: run casts state entries 0 to 4 to the service,
 * the SearchResultsDTO, the List, the SecurityContext and the join point, in that order, then
 * calls getCsvForSearchResults_aroundBody18.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure19 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getCsvForSearchResults_aroundBody18((LegalRequestSearchService) state[0], (SearchResultsDTO) state[1], (List) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
