/*
 * Around advice proceeds through here into getVendorType_aroundBody28, receiving the service, a
 * Long argument and the join point from state slots 0 to 2.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure29 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getVendorType_aroundBody28((SharedPaperProcessingService) state[0],
                (Long) state[1], (JoinPoint) state[2]);
    }
}
