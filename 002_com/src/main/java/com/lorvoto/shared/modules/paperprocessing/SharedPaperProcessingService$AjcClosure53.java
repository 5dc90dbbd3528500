/*
 * Around advice continues through here into getClientPatterns_aroundBody52, reading the service, a
 * String and the join point from state slots 0 to 2.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure53 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getClientPatterns_aroundBody52((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
