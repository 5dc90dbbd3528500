/*
 * Gives around advice a way to proceed: the service, a Long argument and the join point are cast
 * back from state slots 0 to 2 and handed to getScanMetadata_aroundBody14.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure15 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getScanMetadata_aroundBody14((SharedPaperProcessingService) state[0],
                (Long) state[1], (JoinPoint) state[2]);
    }
}
