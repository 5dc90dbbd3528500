/*
 * Runs getSpecialClients_aroundBody68 for around advice. The state array supplies only the service
 * in slot 0 and the join point in slot 1.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure69 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getSpecialClients_aroundBody68((SharedPaperProcessingService) state[0],
                (JoinPoint) state[1]);
    }
}
