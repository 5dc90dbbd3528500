/*
 * Proceeds into the no-argument getMatterNumberPatterns_aroundBody60, so only the service in slot
 * 0 and the join point in slot 1 are read from state.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure61 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getMatterNumberPatterns_aroundBody60((SharedPaperProcessingService) state[0],
                (JoinPoint) state[1]);
    }
}
