/*
 * Resumes updateScanStatus for AspectJ around advice: the state array supplies the service, a
 * Long, a PaperProcessingStatus and the join point, in that order, to the static body method.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure77 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        SharedPaperProcessingService.updateScanStatus_aroundBody76(sharedPaperProcessingService,
                (Long) state[1],
                (PaperProcessingStatus) state[2],
                (JoinPoint) state[3]);
        // null stands in for the result the void body method does not produce.
        return null;
    }
}
