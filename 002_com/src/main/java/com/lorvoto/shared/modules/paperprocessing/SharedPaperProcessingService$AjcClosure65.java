/*
 * Forwards to the no-argument getSpecialClientPatterns_aroundBody64, reading only the service from
 * state slot 0 and the join point from slot 1.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure65 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getSpecialClientPatterns_aroundBody64((SharedPaperProcessingService) state[0],
                (JoinPoint) state[1]);
    }
}
