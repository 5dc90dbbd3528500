/*
 * Lets the logging advice run the body of executeSearch: run casts state entries 0 to 3 to the
 * service, the SearchQueryDTO, the SecurityContext and the join point, then calls
 * executeSearch_aroundBody2.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure3 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.executeSearch_aroundBody2((LegalRequestSearchService) state[0], (SearchQueryDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
