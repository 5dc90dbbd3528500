/*
 * Forwards to getLawfirmPatterns_aroundBody48 with the same state layout as closure 47 (service,
 * String, join point) and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure49 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getLawfirmPatterns_aroundBody48((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
