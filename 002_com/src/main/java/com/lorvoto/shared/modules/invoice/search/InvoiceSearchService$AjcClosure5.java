/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the executeSearch body, handing
 * on the captured query DTO and SecurityContext.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure5 extends AroundClosure {
    public InvoiceSearchService$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        SearchQueryDTO searchQueryDTO = (SearchQueryDTO) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        // Slots are read as instance, query, context, JoinPoint, and the run argument array is
        // ignored, so the captured query is always the one executed.
        return InvoiceSearchService.executeSearch_aroundBody4(ajc$this, searchQueryDTO, securityContext, (JoinPoint) state[3]);
    }
}
