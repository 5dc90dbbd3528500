/*
 * Lets around advice proceed into getScanOverview_aroundBody6, casting the service, a Long
 * argument and the join point from state slots 0 to 2 and returning the result.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure7 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getScanOverview_aroundBody6((SharedPaperProcessingService) state[0],
                (Long) state[1], (JoinPoint) state[2]);
    }
}
