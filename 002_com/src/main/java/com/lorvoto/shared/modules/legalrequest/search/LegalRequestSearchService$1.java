/*
 * Number facet whose formatNumber sends every call through the logService advice of ServiceLogger
 * before any formatting runs. The public method builds a join point, packs this, the value and
 * that join point into a closure, and passes the closure to the advice. When the closure runs, it
 * calls formatNumberBody, which returns formatDouble(value).
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.search.facets.CalculationJSONFacet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LegalRequestSearchService$1 extends CalculationJSONFacet {
    final LegalRequestSearchService this$0;
    /**
     * Static description of the formatNumber execution. The static initializer sets it once, and
     * every join point built in formatNumber reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    LegalRequestSearchService$1(LegalRequestSearchService this$0, String name) {
        super(name);
        this.this$0 = this$0;
    }

    static void ajc$preClinit() {
        Factory factory = new Factory("LegalRequestSearchService.java", LegalRequestSearchService$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatNumber", "com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchService$1", "java.lang.Number", "value", "", "java.lang.Number"), 286);
    }

    @Override
    public Number formatNumber(Number value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) value);
            // The advice result is cast to Number, so advice that returns any other type fails
            // here with ClassCastException.
            return (Number) ServiceLogger.aspectOf().logService(new LegalRequestSearchService$1$AjcClosure1(new Object[]{this, value, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final Number formatNumberBody(Number value, JoinPoint thisJoinPoint) {
        return formatDouble(value);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
