/*
 * Resumes getPaperProcessingQueue for AspectJ around advice, passing the captured service, an int,
 * a Long and the join point to the static body method.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedPaperProcessingService$AjcClosure83 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        // The int argument travels boxed in the state array, so Conversions.intValue unboxes slot
        // 1 before the call.
        return SharedPaperProcessingService.getPaperProcessingQueue_aroundBody82(sharedPaperProcessingService,
                Conversions.intValue(state[1]),
                (Long) state[2],
                (JoinPoint) state[3]);
    }
}
