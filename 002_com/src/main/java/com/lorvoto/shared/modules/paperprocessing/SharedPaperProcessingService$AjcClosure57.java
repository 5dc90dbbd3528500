/*
 * Runs getSpecialClientPatterns_aroundBody56 for around advice. It uses the same three-slot state
 * layout as closure 55: service, String, then join point.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure57 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getSpecialClientPatterns_aroundBody56((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
