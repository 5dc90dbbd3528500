/*
 * Resumes paperProcessingMatterLookup for AspectJ around advice and returns the body method's
 * result.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure85 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        // Slots 1 through 7 hold the seven String arguments in call order, slot 0 holds the
        // service and slot 8 the join point. The state array therefore needs nine entries; a
        // shorter one fails with an ArrayIndexOutOfBoundsException.
        return SharedPaperProcessingService.paperProcessingMatterLookup_aroundBody84(sharedPaperProcessingService,
                (String) state[1],
                (String) state[2],
                (String) state[3],
                (String) state[4],
                (String) state[5],
                (String) state[6],
                (String) state[7],
                (JoinPoint) state[8]);
    }
}
