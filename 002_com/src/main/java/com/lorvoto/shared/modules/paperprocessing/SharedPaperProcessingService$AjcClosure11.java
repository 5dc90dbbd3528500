/*
 * Continues an around-advised call by passing the service, a Long argument and the join point from
 * state slots 0 to 2 into checkInScan_aroundBody10.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure11 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService.checkInScan_aroundBody10((SharedPaperProcessingService) state[0], (Long) state[1],
                (JoinPoint) state[2]);
        // The wrapped body yields no value, so run answers null to satisfy its Object return type.
        return null;
    }
}
