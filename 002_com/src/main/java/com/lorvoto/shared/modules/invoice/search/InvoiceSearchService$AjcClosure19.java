/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getCsvForSearchResults
 * body, handing on the captured search results, field list and SecurityContext.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure19 extends AroundClosure {
    public InvoiceSearchService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        SearchResultsDTO searchResults = (SearchResultsDTO) state[1];
        // The cast to List<SearchField> is unchecked, so a list holding other element types passes
        // here and fails only when the body reads an element.
        List<SearchField> fields = (List<SearchField>) state[2];
        SecurityContext securityContext = (SecurityContext) state[3];
        // State must be laid out as instance, results, fields, context, JoinPoint, which is five
        // slots in that order.
        return InvoiceSearchService.getCsvForSearchResults_aroundBody18(ajc$this, searchResults, fields, securityContext, (JoinPoint) state[4]);
    }
}
