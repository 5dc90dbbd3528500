/*
 * Number facet whose formatNumber routes every call through the logService advice of
 * ServiceLogger. The public method creates a join point for the value, bundles this, the value and
 * the join point into a closure, and gives the closure to the advice. Running the closure reaches
 * formatNumberBody, which returns formatDouble(value) and does nothing more.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.search.facets.CalculationJSONFacet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LegalRequestSearchService$3 extends CalculationJSONFacet {
    final LegalRequestSearchService this$0;
    /**
     * Shared static description of the formatNumber execution. It is filled once when the class
     * initializes and used for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    LegalRequestSearchService$3(LegalRequestSearchService this$0, String name) {
        super(name);
        this.this$0 = this$0;
    }

    static void ajc$preClinit() {
        Factory factory = new Factory("LegalRequestSearchService.java", LegalRequestSearchService$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatNumber", "com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchService$3", "java.lang.Number", "value", "", "java.lang.Number"), 348);
    }

    @Override
    public Number formatNumber(Number value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) value);
            // The value the advice returns is cast to Number; advice returning another type fails
            // here with ClassCastException.
            return (Number) ServiceLogger.aspectOf().logService(new LegalRequestSearchService$3$AjcClosure1(new Object[]{this, value, joinPoint}).linkClosureAndJoinPoint(69648));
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
