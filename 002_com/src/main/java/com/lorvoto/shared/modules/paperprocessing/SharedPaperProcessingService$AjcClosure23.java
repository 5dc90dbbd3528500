/*
 * Lets around advice continue into getScanOcr_aroundBody22, passing the service, a Long argument
 * and the join point cast from the captured state array.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure23 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getScanOcr_aroundBody22((SharedPaperProcessingService) state[0],
                (Long) state[1], (JoinPoint) state[2]);
    }
}
