/*
 * Around advice continues here into getMatterNumberPatterns_aroundBody38, passing the service, a
 * String argument and the join point taken from state slots 0 to 2.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure39 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getMatterNumberPatterns_aroundBody38((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
