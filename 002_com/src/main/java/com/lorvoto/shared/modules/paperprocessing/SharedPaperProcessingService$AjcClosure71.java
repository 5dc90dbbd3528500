/*
 * Replays the getClientAliases call for AspectJ around advice, handing the service instance held
 * in the closure state to its static body method.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure71 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure71(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the target service and slot 1 the join point; run reads these rather than its
        // own args.
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        return SharedPaperProcessingService.getClientAliases_aroundBody70(sharedPaperProcessingService,
                (JoinPoint) state[1]);
    }
}
