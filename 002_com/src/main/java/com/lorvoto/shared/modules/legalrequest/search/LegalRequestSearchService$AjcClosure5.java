/*
 * Lets the logging advice run the body of getCannedSearchFilters: run casts state entries 0 to 3
 * to the service, the CannedSearch, the SecurityContext and the join point, then calls
 * getCannedSearchFilters_aroundBody4.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure5 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getCannedSearchFilters_aroundBody4((LegalRequestSearchService) state[0], (CannedSearch) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
