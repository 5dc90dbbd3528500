/*
 * Resumes updateScanImageEmailFileType for AspectJ around advice, reading the service from slot 0,
 * a Long from slot 1 and the join point from slot 2.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure89 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        SharedPaperProcessingService.updateScanImageEmailFileType_aroundBody88(sharedPaperProcessingService,
                (Long) state[1],
                (JoinPoint) state[2]);
        // The body method is void, so null is the result handed back to the advice.
        return null;
    }
}
