/*
 * Number facet whose formatNumber wraps each call in the logService advice of ServiceLogger. The
 * public method makes a join point for the value, stores this, the value and the join point in a
 * closure, and lets the advice run the closure. The closure then calls formatNumberBody, which
 * only returns formatDouble(value).
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.search.facets.CalculationJSONFacet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LegalRequestSearchService$4 extends CalculationJSONFacet {
    final LegalRequestSearchService this$0;
    /**
     * Static description of the formatNumber execution. It is set during class initialization and
     * reused by every join point formatNumber creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    LegalRequestSearchService$4(LegalRequestSearchService this$0, String name) {
        super(name);
        this.this$0 = this$0;
    }

    static void ajc$preClinit() {
        Factory factory = new Factory("LegalRequestSearchService.java", LegalRequestSearchService$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatNumber", "com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchService$4", "java.lang.Number", "value", "", "java.lang.Number"), 370);
    }

    @Override
    public Number formatNumber(Number value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) value);
            // The advice result is cast to Number, so advice returning any other type fails here
            // with ClassCastException.
            return (Number) ServiceLogger.aspectOf().logService(new LegalRequestSearchService$4$AjcClosure1(new Object[]{this, value, joinPoint}).linkClosureAndJoinPoint(69648));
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
