/*
 * Resumes updateScanStatusAndUserId for AspectJ around advice by unpacking five state slots:
 * service, Long, String, PaperProcessingStatus and join point.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure79 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        // Each slot is cast to its parameter type, so the state must be built in exactly this
        // order; run then yields null because the body returns nothing.
        SharedPaperProcessingService.updateScanStatusAndUserId_aroundBody78(sharedPaperProcessingService,
                (Long) state[1],
                (String) state[2],
                (PaperProcessingStatus) state[3],
                (JoinPoint) state[4]);
        return null;
    }
}
