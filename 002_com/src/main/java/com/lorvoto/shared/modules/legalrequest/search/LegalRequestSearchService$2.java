/*
 * Chart facet parser whose parseChartFacets sends each call through the logService advice of
 * ServiceLogger. The result is the one from DefaultFacetParser, with its date field cleared. The
 * public method builds a join point from the four arguments and packs them with this into a
 * closure. The advice decides when that closure runs parseChartFacetsBody. That body calls the
 * inherited parser, sets the date field to null and returns the same object.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.ChartResultsDTO;
import com.lorvoto.shared.search.facets.DefaultFacetParser;
import com.lorvoto.shared.search.facets.JSONFacet;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Map;

import org.apache.solr.common.util.SimpleOrderedMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LegalRequestSearchService$2 extends DefaultFacetParser {
    final LegalRequestSearchService this$0;
    /**
     * Static description of the parseChartFacets execution, built in the static initializer before
     * any instance can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    LegalRequestSearchService$2(LegalRequestSearchService this$0) {
        this.this$0 = this$0;
    }

    static void ajc$preClinit() {
        Factory factory = new Factory("LegalRequestSearchService.java", LegalRequestSearchService$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseChartFacets", "com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchService$2", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.search.dto.ChartInputDTO:org.apache.solr.common.util.SimpleOrderedMap:java.util.Map", "user:chartInput:facets:chartFacets", "", "com.lorvoto.shared.search.dto.ChartResultsDTO"), 300);
    }

    @Override
    public ChartResultsDTO parseChartFacets(SecurityContext user, ChartInputDTO chartInput, SimpleOrderedMap facets, Map<String, JSONFacet> chartFacets) {
        try {
            // The arguments go in declaration order, so the advice sees user, chartInput, facets
            // and chartFacets.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[]{user, chartInput, facets, chartFacets});
            return (ChartResultsDTO) ServiceLogger.aspectOf().logService(new LegalRequestSearchService$2$AjcClosure1(new Object[]{this, user, chartInput, facets, chartFacets, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final ChartResultsDTO parseChartFacetsBody(SecurityContext user, ChartInputDTO chartInput, SimpleOrderedMap facets, Map chartFacets, JoinPoint thisJoinPoint) {
        // Calling super runs the inherited parsing; calling this override instead would enter the
        // advice again.
        ChartResultsDTO resultsModel = super.parseChartFacets(user, chartInput, facets, chartFacets);
        // This clears the field on the returned object itself; a null result from the parent would
        // throw NullPointerException here.
        resultsModel.setDateField(null);
        return resultsModel;
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
