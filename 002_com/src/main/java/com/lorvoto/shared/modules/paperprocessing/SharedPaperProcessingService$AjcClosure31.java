/*
 * Proceeds into getLawfirmOfficeAddress_aroundBody30 with two Long arguments from state slots 1
 * and 2. Their order matters, because swapping them casts without error but passes mismatched
 * values.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure31 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getLawfirmOfficeAddress_aroundBody30((SharedPaperProcessingService) state[0],
                (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
