/*
 * Forwards a proceed call to getSpecialClientPatterns_aroundBody54 with the service, a String
 * argument and the join point cast out of the state array.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure55 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getSpecialClientPatterns_aroundBody54((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
