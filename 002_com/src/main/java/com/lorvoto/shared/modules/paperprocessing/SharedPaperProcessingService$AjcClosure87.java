/*
 * Resumes updateScanImageType for AspectJ around advice with the service, Long argument and join
 * point held in the closure state, returning null because the body method produces no value.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure87 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        SharedPaperProcessingService.updateScanImageType_aroundBody86(sharedPaperProcessingService,
                (Long) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
