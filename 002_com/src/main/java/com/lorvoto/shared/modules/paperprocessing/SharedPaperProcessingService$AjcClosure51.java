/*
 * Proceeds into getClientPatterns_aroundBody50, passing the service, a String argument and the
 * join point that were captured in the state array.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure51 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getClientPatterns_aroundBody50((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
