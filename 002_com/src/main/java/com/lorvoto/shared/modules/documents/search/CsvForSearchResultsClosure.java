/*
 * AspectJ around closure for getCsvForSearchResults: when the logging advice calls run, it unpacks
 * the saved service, results, columns, user and join point and calls csvForSearchResultsBody.
 */
package com.lorvoto.shared.modules.documents.search;

import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CsvForSearchResultsClosure extends AroundClosure {
    public CsvForSearchResultsClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Only this closure's run declares Throwable, so the IOException the body may throw can
        // propagate to the advice.
        return ((DocumentSearchService) state[0]).csvForSearchResultsBody((SearchResultsDTO) state[1], (List) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
