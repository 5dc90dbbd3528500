/*
 * Proceeds into getLawfirmPatterns_aroundBody66, which has no argument of its own, so the join
 * point follows the service directly in state slot 1.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure67 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getLawfirmPatterns_aroundBody66((SharedPaperProcessingService) state[0],
                (JoinPoint) state[1]);
    }
}
