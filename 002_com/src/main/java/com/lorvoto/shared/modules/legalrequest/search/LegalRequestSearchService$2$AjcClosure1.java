/*
 * Carries the parser, the four parseChartFacets arguments and the join point into the logging
 * advice; run reads state indexes 0 to 5 in exactly the order parseChartFacets fills them.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Map;

import org.apache.solr.common.util.SimpleOrderedMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$2$AjcClosure1 extends AroundClosure {
    public LegalRequestSearchService$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ((LegalRequestSearchService$2) state[0]).parseChartFacetsBody((SecurityContext) state[1], (ChartInputDTO) state[2], (SimpleOrderedMap) state[3], (Map) state[4], (JoinPoint) state[5]);
    }
}
