/*
 * Lets AspectJ around advice resume getScanDataNotes by passing the captured service, Long
 * argument and join point to the static body method and returning its result.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure73 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // State order is service, Long, join point; any other order fails the casts with a
        // ClassCastException.
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        return SharedPaperProcessingService.getScanDataNotes_aroundBody72(sharedPaperProcessingService,
                (Long) state[1],
                (JoinPoint) state[2]);
    }
}
