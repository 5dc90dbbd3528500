/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getSearchResultsById body,
 * handing on the captured invoice ids, SecurityContext and updated query.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure3 extends AroundClosure {
    public InvoiceSearchService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        // The cast to List<Long> is unchecked, so wrong element types are only caught when the
        // body uses them.
        List<Long> invoiceIds = (List<Long>) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        SearchQueryDTO updatedSearchQuery = (SearchQueryDTO) state[3];
        // State holds five slots in the order instance, ids, context, query, JoinPoint, and that
        // order must match the array built for the constructor.
        return InvoiceSearchService.getSearchResultsById_aroundBody2(ajc$this, invoiceIds, securityContext, updatedSearchQuery, (JoinPoint) state[4]);
    }
}
