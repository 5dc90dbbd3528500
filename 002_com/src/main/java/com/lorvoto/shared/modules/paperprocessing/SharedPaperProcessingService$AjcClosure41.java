/*
 * Forwards a proceed call to getMatterNumberPatterns_aroundBody40 using the same state layout as
 * closure 39: the service, then a String, then the join point.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure41 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getMatterNumberPatterns_aroundBody40((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
