/*
 * Runs getLawfirmPatterns_aroundBody46 for around advice, taking the service, a String argument
 * and the join point from state slots 0 to 2 in that order.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure47 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getLawfirmPatterns_aroundBody46((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
