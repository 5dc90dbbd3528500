/*
 * Lets around advice reach getClientPatterns_aroundBody62, which takes no String argument, so the
 * state carries just the service and the join point.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure63 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getClientPatterns_aroundBody62((SharedPaperProcessingService) state[0],
                (JoinPoint) state[1]);
    }
}
