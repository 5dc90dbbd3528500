/*
 * Lets around advice proceed into the service's queue-count logic: run casts the service, the
 * SecurityContext and the join point out of the captured state array, in that slot order, and
 * returns whatever getCurrentQueueCounts_aroundBody0 produces.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure1 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService service = (SharedPaperProcessingService) state[0];
        SecurityContext sec = (SecurityContext) state[1];
        return SharedPaperProcessingService.getCurrentQueueCounts_aroundBody0(service, sec, (JoinPoint) state[2]);
    }
}
