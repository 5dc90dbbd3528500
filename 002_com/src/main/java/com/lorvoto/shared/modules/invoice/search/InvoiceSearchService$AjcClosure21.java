/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getCannedSearchFilters
 * body, handing on the captured CannedSearch and SecurityContext.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure21 extends AroundClosure {
    public InvoiceSearchService$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        CannedSearch search = (CannedSearch) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        // State is read as instance, CannedSearch, SecurityContext, JoinPoint, and the run
        // argument array is ignored, so the canned search chosen at capture time is always the one
        // used.
        return InvoiceSearchService.getCannedSearchFilters_aroundBody20(ajc$this, search, securityContext, (JoinPoint) state[3]);
    }
}
